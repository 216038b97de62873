/*
 * Serves a notes popup as Struts dispatch actions: one shows the note-type choices, one lists or
 * re-sorts the notes for a context and context value, and one adds or deletes a note and then
 * lists again. Each handler first resolves the caller from the session "User" (the impersonated
 * user when proxying) into a user id and access level, where level "4" counts as Internal. Listing
 * keeps a paginated EnhancedList in the HTTP session, and a sort request must name that list's
 * key. The rows become ManageNotesDTO objects that decide whose id is shown. The same rows are
 * also rendered as an escaped JSON string for the page.
 */
package com.cisco.crosstrack.selector.actions;

import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.dto.ManageNotesDTO;
import com.cisco.crosstrack.selector.handlers.ManageNotesHandler;
import com.cisco.crosstrack.user.User;
import com.cisco.cts.util.oa.OracleApplicationSession;
import com.cisco.servicesales.list.EnhancedList;
import com.cisco.servicesales.list.Filter;
import com.cisco.servicesales.list.ListFactory;

import java.net.URLDecoder;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

/**
 * Struts DispatchAction calls the public method named by the mapping's dispatch parameter; every
 * handler here returns either the "popup" or the "SearchResults" forward.
 */
public class ManageNotesAction extends DispatchAction
{
    private static final Logger log = Logger.getLogger(ManageNotesAction.class);

    /**
     * Loads the note-type list for the popup. Handler failures come back through the ErrorDTO's
     * message rather than as exceptions, and any thrown exception is turned into a generic
     * ERRORMSG, so the popup forward is always returned.
     */
    public ActionForward onshowPopup(ActionMapping mapping, ActionForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
    {
        try
        {
            log.info("onshowPopup<<<<");

             String ccouserid = "";
             String sourcesystem = "";
             String context = "";
             String contextvalue = "";
             String authlevel = "";


            // Passed into the handler call; a non-empty message afterwards means the lookup failed
            // (checked below).
            ErrorDTO error = new ErrorDTO(); // variable for error handling

            // When the session has no "User", the id and level stay empty strings and the caller
            // is treated as External.
            User    sessionUser = (User ) request.getSession().getAttribute("User"); // Get Logged in user object form http request

            sourcesystem = request.getParameter("sourcesystem");
            context = request.getParameter("context");
            contextvalue = request.getParameter("contextvalue");
            
//            Handle the case, if logged USer is proxy user, should get the details of the impersonated user and pass that user id to db api

            if(sessionUser != null && sessionUser.getIsProxy())
            {
                // A proxy session acts as the impersonated user, so that user's id and level are
                // used for the database calls and the Internal/External decision.
                ccouserid =                   sessionUser.getProxyUserId();
                authlevel = sessionUser.getProxyAuthLevel();
                log.info("onshowPopup::Proxy user:: " + ccouserid);
                log.info("onshowPopup::Proxy user auth level:: " + authlevel);
            }
            else
            {
                if(sessionUser != null && sessionUser.getUserAttributes() != null)
                {

                ccouserid = sessionUser.getUserAttributes().getUid();
                // The numeric access level is turned into text here, so a level of 4 becomes "4"
                // and matches the check below.
                authlevel =sessionUser.getUserAttributes().getAccessLevel()+"";
                }
            }
            // Only the exact text "4" gives Internal; an empty level (no user) or any other value
            // gives External.
            if("4".equals(authlevel))
            {
                request.setAttribute("UserType", "Internal");
            }
            else
            {
                request.setAttribute("UserType", "External");
            }

            sourcesystem = request.getParameter("sourcesystem");
            context = request.getParameter("context");
            contextvalue = request.getParameter("contextvalue");

            ManageNotesHandler manageNotesHandler = new ManageNotesHandler();
            // The application session is opened for this user and source system, then used
            // straight away for the note-type lookup.
            List notetype = manageNotesHandler.getNoteTypeLOV((manageNotesHandler.getOracleApplicationSession(ccouserid,
                                                                               sourcesystem)), error);
            if(!"".equals(error.getErrorMessage()))
            {
                request.setAttribute("ERRORMSG", error.getErrorMessage());
            }

            // These values are put back on the request so the popup page can send them again with
            // its later add, delete and list requests.
            request.setAttribute("noteTypeList", notetype); //List of different note type codes that are available for selection
            request.setAttribute("sourcesystem", sourcesystem);
            request.setAttribute("context", context);
            request.setAttribute("contextvalue", contextvalue);
            request.setAttribute("ccouserid", ccouserid);
            request.setAttribute("authlevel", authlevel);

            log.info("onshowPopup::sourcesystem:: "+sourcesystem);
            log.info("onshowPopup::context:: "+context);
            log.info("onshowPopup::contextvalue:: "+contextvalue);
            log.info("onshowPopup::ccouserid:: "+ccouserid);
            log.info("onshowPopup::authLevel:: "+authlevel);
            log.info("onshowPopup::userType:: "+ request.getAttribute("UserType"));
            log.info("onshowPopup>>>>");
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            // The forward below still runs, so the popup shows this message in place of the note
            // types.
            request.setAttribute("ERRORMSG", "Unable to load note types.");
        }

        return mapping.findForward("popup");
    }


    /**
     * ListFactory keys lists by the HTTP session and the given key, so each user session gets its
     * own notes list.
     */
    private EnhancedList getList(HttpServletRequest request,  String key)
    {
        return  ListFactory.getList(request.getSession(),  key);
    }

    /**
     * Returns a two-element array {user id, access level}; both are empty strings when there is no
     * session user. It uses the same proxy-first rule as onshowPopup.
     */
    private String[] getSessionUserIdentity(HttpServletRequest request)
    {
        String ccouserid = "";
        String authlevel = "";
        User sessionUser = (User) request.getSession().getAttribute("User");
        if(sessionUser != null && sessionUser.getIsProxy())
        {
            ccouserid = sessionUser.getProxyUserId();
            authlevel = sessionUser.getProxyAuthLevel();
        }
        else if(sessionUser != null && sessionUser.getUserAttributes() != null)
        {
            ccouserid = sessionUser.getUserAttributes().getUid();
            authlevel = sessionUser.getUserAttributes().getAccessLevel()+"";
        }
        return new String[] {ccouserid, authlevel};
    }
    
    /**
     * Turns each result row (a Map) into a ManageNotesDTO with an access flag and the value for
     * the user column. Level 4 sees "Y" on every row; anyone else gets "Y" only on rows whose
     * userId equals their own id, ignoring case. For example, caller "u1" at level 1: a row with
     * userId "U1" shows "U1", while a row with userId "u2" and userRole "Reviewer" shows
     * "Reviewer". A null or empty input gives an empty list.
     */
    public List loadNotesData(Collection resultSet , String ccouserid, int authlevel)
    {

        log.info("loadNotesData<<<<");
        String roleAccess = "N";
        String userIdRole = "";
        List databaseObjs  =  new ArrayList();
        if(resultSet!= null && resultSet.size() > 0)
        {
            Iterator notesList = resultSet.iterator();
            while(notesList.hasNext())
            {
                Map databaseRowObj = (Map)notesList.next();
                // Every row sets roleAccess on each branch, so no flag carries over from the
                // previous row and the initial "N" never reaches a DTO.
                if(authlevel == 4)
                {
                    roleAccess   = "Y";
                }
                else
                {
                    // A missing userId is compared as "", so it matches only when the caller's own
                    // id is also empty.
                    userIdRole = (databaseRowObj.get("userId") != null)?databaseRowObj.get("userId").toString() :"";
                    if(userIdRole.equalsIgnoreCase(ccouserid))
                    {
                        roleAccess  = "Y";
                    }
                    else
                    {
                        roleAccess  = "N";
                    }
                }

                //Compute the value for column user id
                if("Y".equals(roleAccess))
                {
                    userIdRole =(String)databaseRowObj.get("userId");
                }
                else
                {
                    userIdRole =(String)databaseRowObj.get("userRole");
                }

                ManageNotesDTO notesDTO =
                new ManageNotesDTO(databaseRowObj, roleAccess, userIdRole);
                databaseObjs.add(notesDTO);
            }

        }
        log.info("loadNotesData>>>>");
        return databaseObjs;
    }


    /**
     * Works in two modes. "displayForm" builds a fresh session list, filters it to this context
     * and context value, and takes the first page sorted by creation date. Any other event
     * re-sorts the list already stored in the session under listId. Both modes leave notesList,
     * jsonStr, NOTES_KEY, SORT_COLUMN and SORT_ORDER on the request for the results page.
     */
    public void loadData(HttpServletRequest request, HttpSession session, ActionForm actForm,
                         String actionEvent, String listId,String sortColumn)
    {
        log.info("loadData<<<<");
        Collection  resultSet = null;
        String ccouserid = "";
        String context = "";
        String contextvalue = "";
        int authlevel = 0;

        EnhancedList enhancedList            = null;
        List notesList                       = null;


        //Retrieve all the filter parameters
        String[] identity = getSessionUserIdentity(request);
        ccouserid    = identity[0];
        // parseInt throws NumberFormatException when the level is empty (no session user);
        // getNotes and notesInsertDeleteData catch exceptions from this method.
        authlevel    = Integer.parseInt(identity[1]);
        context       = request.getParameter("context");
        contextvalue  = request.getParameter("contextvalue");

        log.info("loadData::context:: "+context);
        log.info("loadData::contextvalue:: "+contextvalue);
        log.info("loadData::ccouserid:: "+ccouserid);
        log.info("loadData::authLevel:: "+authlevel);
        log.info("loadData::userType:: "+request.getParameter("userType"));

        if("displayForm".equalsIgnoreCase(actionEvent))
        {
            
            enhancedList = getList(request, "ManageNotesListID");
            enhancedList.sort("creationDate");
            enhancedList.sort("creationDate");
            // The two filters are combined with AND, so only notes whose noteContext and
            // noteContextId both match the request remain.
            enhancedList.andFilter(new Filter("noteContext", context, 0)); 
            enhancedList.andFilter(new Filter("noteContextId", contextvalue, 0));
            // The list's key is sent to the page so a later sort request can find this same list
            // in the session.
            request.setAttribute("NOTES_KEY", enhancedList.getKey());
            request.setAttribute("SORT_COLUMN", "creationDate");
            request.setAttribute("SORT_ORDER", "DSC");
            // Page size is 100, and only the first page is turned into rows.
            resultSet = enhancedList.getPaginator(100).first();
        }
        else
        {
            // The list must already be in the session under listId from an earlier displayForm
            // load; otherwise enhancedList is null and the next line throws, which the caller
            // catches.
            enhancedList = (EnhancedList)session.getAttribute(listId);
            String sortorder = "";
            //First check whether sort occured on same column or different column
            if(!(enhancedList.getSortProperty().equalsIgnoreCase(sortColumn)))
            {
                // Switching to a different column always starts in ascending order.
                sortorder = "ASC"; 
                request.setAttribute("SORT_ORDER", sortorder);
                enhancedList.sort(sortColumn, sortorder);
            }
            else
            {
                // Sorting the same column again uses whatever order the page sends in SORT_ORDER,
                // and that order is also sent back to the page.
                sortorder = request.getParameter("SORT_ORDER");
                enhancedList.sort(sortColumn, sortorder);
                request.setAttribute("SORT_ORDER", sortorder);
            }
            // After a re-sort the view goes back to the first page, index 0.
            resultSet = enhancedList.getPaginator(100).getPage(0);
            request.setAttribute("NOTES_KEY", listId);
            request.setAttribute("SORT_COLUMN", sortColumn);
        }

        notesList = loadNotesData(resultSet, ccouserid, authlevel);
        request.setAttribute("ccouserid", ccouserid);
        request.setAttribute("notesList", notesList);
        request.setAttribute("jsonStr",  createJSONStr(notesList));

        log.info("loadData>>>>");
    }


    /**
     * Lists notes for the popup. ActionEvent "SORT" re-sorts the existing session list named by
     * ListKey on sortColumn, and any other value loads a fresh list. A sort failure is logged and
     * shown as ERRORMSG, while a failed fresh load is only printed. Either way the context and
     * identity values are echoed and SearchResults is returned.
     */
    public ActionForward getNotes(ActionMapping mapping, ActionForm form,
                                  HttpServletRequest request, HttpServletResponse response)
    {
        log.info("getNotes<<<<");
        String ccouserid = "";
        String authlevel = "";
        String sourcesystem = "";
        String context = "";
        String contextvalue = "";
        String userType = "";
        String actionEvent = "";
        String sortColumn = "";
        String listId = "";

        String[] identity = getSessionUserIdentity(request);
        ccouserid = identity[0];
        authlevel = identity[1];
        sourcesystem = request.getParameter("sourcesystem");
        context = request.getParameter("context");
        contextvalue = request.getParameter("contextvalue");
        // Same Internal/External rule as the popup: only level "4" is Internal.
        userType = "4".equals(authlevel) ? "Internal" : "External";

        log.info("getNotes::sourcesystem:: "+sourcesystem);
        log.info("getNotes::context:: "+context);
        log.info("getNotes::contextvalue:: "+contextvalue);
        log.info("getNotes::ccouserid:: "+ccouserid);
        log.info("getNotes::authLevel:: "+authlevel);
        log.info("getNotes::userType:: "+userType);

        actionEvent = request.getParameter("ActionEvent");
        if(actionEvent != null && "SORT".equals(actionEvent))
        {
            sortColumn = request.getParameter("sortColumn");
            listId  = request.getParameter("ListKey");
            try
            {
                loadData(request, request.getSession(), form, actionEvent, listId, sortColumn);
            }
            catch(Exception ex)
            {
                log.error("getNotes::unable to sort notes", ex);
                request.setAttribute("ERRORMSG", "Unable to load notes.");
            }
        }
        else
        {
            try
            {
                loadData(request, request.getSession(), form, "displayForm", "","");
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
        }


        request.setAttribute("sourcesystem", sourcesystem);
        request.setAttribute("context",       context);
        request.setAttribute("contextvalue",  contextvalue);
        request.setAttribute("ccouserid",     ccouserid);
        request.setAttribute("UserType", userType);
        request.setAttribute("authlevel",  authlevel);
        
        log.info("getNotes>>>>");
        return mapping.findForward("SearchResults");
    }


    /**
     * Adds or deletes a note, then lists the notes again. When the request has both flags, addNote
     * wins. Handler errors come back through the ErrorDTO, and thrown exceptions become a generic
     * save message, so SearchResults is always returned.
     */
    public ActionForward notesInsertDeleteData(ActionMapping mapping, ActionForm form,
                                               HttpServletRequest request,
                                               HttpServletResponse response)
    {
        try
        {
            log.info("notesInsertDeleteData<<<<");
            String ccouserid = "";
            String authlevel = "";
            String userType = "";
            String sourcesystem = "";
            String context = "";
            String contextvalue = "";
            String deleteNotesList = "";
            String noteType = "";
            String noteText = "";
            String initializationNeeded = "";
            String listId = "";
            String sortColumn = "";
            
            OracleApplicationSession oracleappsession = null;
            ErrorDTO error = new ErrorDTO(); // variable for error handling
            ManageNotesHandler manageNotesHandler = null;
            List notesList = null;

            String[] identity = getSessionUserIdentity(request);
            ccouserid    = identity[0];
            authlevel    = identity[1];
            sourcesystem = request.getParameter("sourcesystem");
            context       = request.getParameter("context");
            contextvalue  = request.getParameter("contextvalue");
            userType    = "4".equals(authlevel) ? "Internal" : "External";

            log.info("notesInsertDeleteData::sourcesystem:: "+sourcesystem);
            log.info("notesInsertDeleteData::context:: "+context);
            log.info("notesInsertDeleteData::contextvalue:: "+contextvalue);
            log.info("notesInsertDeleteData::ccouserid:: "+ccouserid);
            log.info("notesInsertDeleteData::authLevel:: "+authlevel);
            log.info("notesInsertDeleteData::userType:: "+userType);

            manageNotesHandler = new ManageNotesHandler();
            // One application session is opened per request and used for whichever change is made.
            oracleappsession = manageNotesHandler.getOracleApplicationSession(ccouserid, sourcesystem);

            //Insert the notes data into database as specified from user

            if(request.getParameter("addNote") != null)
            {

                initializationNeeded = "";
                noteType = request.getParameter("noteType");
                noteText = request.getParameter("noteText");
                log.info("Before decoding note text in notesInsertDeleteData: "+noteText);
                // URLDecoder turns "+" into a space and %xx sequences into UTF-8 characters; a
                // malformed % sequence throws IllegalArgumentException, which the generic catch
                // turns into the save error.
                noteText = URLDecoder.decode(noteText, "UTF-8");
                
                log.info("After decoding note text in notesInsertDeleteData: "+noteText);
                // Tags are removed after decoding, so tags that arrived percent-encoded are
                // stripped as well.
                manageNotesHandler.insertNotesData(oracleappsession, sourcesystem,
                                                   context,  contextvalue,
                                                   noteType,  ccouserid,
                                                   removeHTMLTags(noteText), error);
                if(!"".equals(error.getErrorMessage()))
                {
                    request.setAttribute("ERRORMSG", error.getErrorMessage());
                }
            }
            //Delete the notes data from the database as specified by user

            else if(request.getParameter("deleteNote") != null)
            {
                initializationNeeded = "";
                deleteNotesList = request.getParameter("deleteNotesList");
                log.info("deleteNotesList: "+ deleteNotesList);
                // The raw deleteNotesList parameter goes to the handler as is, with no parsing
                // here.
                manageNotesHandler.deleteNotes(oracleappsession, context, contextvalue,
                                               deleteNotesList, error);
                
                if(! "".equals(error.getErrorMessage()))
                {
                    request.setAttribute("ERRORMSG", error.getErrorMessage());
                }
            }

            //Always initialize the list after a change in the notes data as either the new data add or existing deleted
            if(!("".equals(initializationNeeded)))
            {
                sortColumn = (String)request.getAttribute("SORT_COLUMN");
                listId  = (String)request.getAttribute("NOTES_KEY");
                loadData(request, request.getSession(), form, "SORT", listId, sortColumn);
            }
            else
            {
                // The fresh displayForm load rebuilds the list from the database, so the added or
                // deleted note shows in the results.
                loadData(request, request.getSession(), form, "displayForm", "", "");
            }
           // Reads back the DTO list that loadData left on the request.
           notesList = (List)request.getAttribute("notesList");
           request.setAttribute("jsonStr", createJSONStr(notesList));
            request.setAttribute("sourcesystem", sourcesystem);
            request.setAttribute("context", context);
            request.setAttribute("contextvalue", contextvalue);
            request.setAttribute("ccouserid", ccouserid);
            request.setAttribute("UserType", userType);
            request.setAttribute("authlevel", authlevel);

            log.info("after returning: notesList"+notesList);
            log.info("after returning: sourceSystem"+sourcesystem);
            log.info("after returning: context"+context);
            log.info("after returning: contextvalue"+contextvalue);
            log.info("after returning: ccouserid"+ccouserid);
            log.info("after returning: userType"+userType);
            log.info("after returning: authlevel"+authlevel);
        } 
        catch(CrosstrackException cex)
        {
            cex.printStackTrace();
            // Both catch blocks show the same message; the CrosstrackException block only keeps
            // that type apart from the others.
            request.setAttribute("ERRORMSG", "Unable to save the notes change.");
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            request.setAttribute("ERRORMSG", "Unable to save the notes change.");
        }

        
        log.info("notesInsertDeleteData>>>>");
        return mapping.findForward("SearchResults");
    }

    /**
     * Parses day, short month name in the default locale, and four-digit year into a Timestamp at
     * midnight local time. It returns null for a null or empty input, and also when parsing fails,
     * because the exception is caught and only printed.
     */
    public Timestamp getSqlDate(String skuDateAmended)
    {  
        log.info("getSqlDate<<<<");
        Date utilDate = null;
        Timestamp ts = null;

        try
        {
            if (null != skuDateAmended && !"".equals(skuDateAmended))
            {
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
                sdf.setCalendar(Calendar.getInstance());
                utilDate = sdf.parse(skuDateAmended);
                ts = new Timestamp(utilDate.getTime());
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        log.info("getSqlDate>>>>");
        return ts;
    }

    /**
     * Strips markup from note text in four passes over a working StringBuffer: "<!" declarations
     * and comments, then "<img" tags, then tag pairs with no attributes, then tag pairs with
     * attributes. The text between paired tags is kept. For example, "<b>hi</b> <!-- x --><img
     * src=a>" becomes "hi ". Matching is case-sensitive, and an empty input returns "".
     */
    public String removeHTMLTags(String param)
    {
        log.info("removeHTMLTags<<<<");
        int position0             = 0;
        int position1             = 0;
        int position2             = 0;
        int image                 = 0;
        int position3             = 0;
        int position4             = 0;
        int position5             = 0;
        int extindex0             = 0;
        int extindex1             = 0;
        int extindex2             = 0;
        int fromindex1            = 0;

        boolean searchForMore     = true;
        int declaration              = 0;
        boolean searchForMore1 = true;
        boolean searchForMore2 = true;
        boolean searchForMore3 = true;

        String marker             = null;
        String classname          = null;
        String exittag            = null;
        String tagname            = null;
        StringBuffer pureStuff    = new StringBuffer();
        StringBuffer pureStuff1   = new StringBuffer();


        if(param.length() > 0)
        {
            pureStuff = new StringBuffer(param);
            position0 = 0;
            position1 = 0;
            position2 = 0;
            image     = 0;
            position3 = 0;
            position4 = 0;
            position5 = 0;
            
            extindex0 = 0;
            extindex1 = 0;
            extindex2 = 0;
            fromindex1 = 0;

            searchForMore = true;
            declaration = 1;
            searchForMore1 = true;
            searchForMore2 = true;
            searchForMore3 = true;

            marker = null;
            classname = null;
            exittag = null;
            tagname = null;
            pureStuff1 = new StringBuffer();

            // Pass one: each "<!" up to the first ">" after it is deleted, so a comment that
            // contains ">" is cut at that point.
            declaration = pureStuff.indexOf("<!");

            //Loop to remove html comment and declaration tags
            while(declaration >= 0 && searchForMore)
            {
                extindex0 = pureStuff.indexOf(">", declaration);
                if(extindex0 > declaration)
                {
                    pureStuff = pureStuff.delete(declaration, extindex0+1);
                }
                declaration = pureStuff.indexOf("<!");

                // The loop stops once a "<!" is left with no closing ">" (extindex0 is -1), which
                // also keeps it from looping forever on unterminated input.
                if(declaration >= 0 && extindex0 > 0)
                {                            
                    searchForMore = true;
                }
                else
                {
                   searchForMore = false;
                }
            }

            //Loop to remove image tag
            searchForMore1 = true;
            // Pass two: each "<img" up to its first ">" is deleted; "<IMG" is not matched.
            image = pureStuff.indexOf("<img");

            while(image >= 0 && searchForMore1)
            {
                extindex1 = pureStuff.indexOf(">", image);
              
                if(extindex1 > image)
                {
                    pureStuff = pureStuff.delete(image, extindex1+1);
                }
                image = pureStuff.indexOf("<img");
                
                if(image >= 0 && extindex1 > 0)
                {
                    searchForMore1 = true;
                }
                else
                {
                    searchForMore1 = false;
                }         
            }


            //Remove plain tags (no attributes) together with their end tags

            searchForMore2 = true;                       
            //Perform initialization
            position0 = pureStuff.indexOf("<");
            // Pass three: the whole text between "<" and ">" is taken as the tag name, so "<a
            // href=x>" yields "a href=x". Its predicted end tag is never found, which leaves such
            // tags for pass four.
            position1 = pureStuff.indexOf(">", position0);

            while((position0 >= 0 && position1 >= 0) && searchForMore2)
            {
                tagname = pureStuff.substring(position0+1, position1);
                position2 = position1;
                marker = "</"+tagname+">"; //Predict the end tag
                extindex0 = pureStuff.indexOf(marker);
                extindex1 = pureStuff.indexOf(">", extindex0); 
                
                // A start tag is removed only when a matching end tag exists, and the end tag is
                // removed with it. Trace: "hi" wrapped in b tags, with start at 0 and ">" at 2,
                // becomes "hi" plus the end tag, and then just "hi".
                if(extindex0 >= 0 && extindex1 > extindex0)
                {
                    pureStuff1 = pureStuff.delete(position0, position1+1);
                    position3 = pureStuff1.indexOf(marker);
                    position4 = pureStuff1.indexOf(">", position3);
                    //Remove the end tag
                    pureStuff1 = pureStuff1.delete(position3, position4+1);
                    pureStuff = pureStuff1;
                    // After a removal the search resumes where the tag was, since the following
                    // text has moved up. Without a removal it resumes at the old ">", so an
                    // unmatched tag is skipped and kept.
                    position2 = position0;
                }
                position0 = pureStuff.indexOf("<", position2);
                position1 = pureStuff.indexOf(">", position0);
                if(position0 >= 0 && position1 >= 0)
                {
                    tagname = pureStuff.substring(position0+1, position1);
                }
                if(position0 >= 0 && position1 > position0)
                {                    
                    searchForMore2 = true;
                }
                else
                {
                    searchForMore2 = false;
                }
            }

            //Remove tags with attributes together with their end tags
            fromindex1 = 0;                        
            //Perform initialization.

            position0 = pureStuff.indexOf("<", fromindex1);
            // Pass four: a tag with attributes is found by the first space after "<". The tag name
            // is the text from the last "<" before that space up to the space.
            position1 = pureStuff.indexOf(" ", position0);

            searchForMore3 = true;
            while((position0 >= 0 && position1 >= 0) && searchForMore3)
            {
                exittag = pureStuff.substring(position0, position1);
                classname = exittag.substring(exittag.lastIndexOf("<") + 1);
                position2 = pureStuff.indexOf("<"+ classname, position0);
                position3 = pureStuff.indexOf(">", position2);
                //Position from which the next tag is searched
                extindex2 = position3;
                marker = "</"+classname+">"; //Predict the end tag
                // The end tag is searched only after the opening tag's ">". Trace: a span tag with
                // a class attribute around "hi" loses its start tag (0 to 15) and its end tag,
                // leaving "hi".
                extindex0 = pureStuff.indexOf(marker, position3);
                extindex1 = pureStuff.indexOf(">", extindex0);

                if(extindex0 >= 0 && extindex1 > extindex0)
                {
                    pureStuff1 = pureStuff.delete(position2, position3+1);
                    position4 = pureStuff1.indexOf(marker);
                    position5 = pureStuff1.indexOf(">", position4);
                    //Remove the end tag
                    pureStuff1 = pureStuff1.delete(position4, position5+1);      
                    pureStuff = pureStuff1;
                    // Same resume rule as pass three: after a removal the search goes back to
                    // where the opening tag stood, otherwise it continues from its ">".
                    extindex2 = position2;
                }                            
                position0 = pureStuff.indexOf("<", extindex2);
                position1 = pureStuff.indexOf(" ", position0);

                if(position0 >= 0 && position1 >= 0 )
                {
                    exittag = pureStuff.substring(position0, position1);
                    position0 = pureStuff.indexOf("<"+ exittag.substring(exittag.lastIndexOf("<") + 1), extindex2);
                    position3 = pureStuff.indexOf(">", position0);
                    classname = exittag.substring(exittag.lastIndexOf("<") + 1);
                }
               
                // The loop ends when no "<" followed by a space and a later ">" remains.
                if(position0 >= 0 && position3 > position0 )
                {
                    searchForMore3 = true;
                }
                else
                {
                    searchForMore3 = false;
                }
            }

        }
        log.info("Notes after removing HTML tags : "+pureStuff);
        log.info("removeHTMLTags>>>>");
        return pureStuff.toString();
    }


    /**
     * Builds {"ManageNotes" : [ ... ] } with one object per DTO holding userID, creationDate,
     * noteTypeDesc and noteText, and with " , " between objects. A null or empty list gives "",
     * not an empty JSON object.
     */
    public String createJSONStr(List displayRowObjs)
    {
        String jsonFormatString = "";
        log.info("createJSONStr<<<<");
        if(displayRowObjs != null && displayRowObjs.size() > 0)
        {
            jsonFormatString = "{\"ManageNotes\" : [";
            ManageNotesDTO notesOBj = new ManageNotesDTO();
            int rowns = 0;
            while(rowns < displayRowObjs.size())
            {
                notesOBj = (ManageNotesDTO)displayRowObjs.get(rowns);
                jsonFormatString = jsonFormatString + "{ \"userID\" : \""+jsonEscape(notesOBj.getUserId())    +"\",\"" +
                                                          "creationDate"+ "\" : \""+jsonEscape(notesOBj.getCreationDate())+"\",\"" +
                                                          "noteTypeDesc" + "\" : \""+jsonEscape(notesOBj.getNoteTypeDesc())+"\",\"" +
                                                          "noteText"  + "\" : \""+jsonEscape(notesOBj.getNoteText())   + "\"}";

                // The last row closes the array. Setting rowns to the size (then ++) ends the loop
                // right after it.
                if(rowns == displayRowObjs.size() - 1)
                {
                    jsonFormatString += " ] }";
                    rowns = displayRowObjs.size();
                }
                else
                {
                    jsonFormatString += " , ";
                }
                rowns++;
            }
            log.info("JSON String is : " + jsonFormatString);
        }
        return jsonFormatString;
    }

    private static String jsonEscape(Object value)
    {
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if(c == '"' || c == '\\')
            {
                sb.append('\\').append(c);
            }
            else if(c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\'' || c == 0x2028 || c == 0x2029)
            {
                sb.append(String.format("\\u%04x", (int) c));
            }
            else
            {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public ManageNotesAction()
    {
        super();
    }

}
