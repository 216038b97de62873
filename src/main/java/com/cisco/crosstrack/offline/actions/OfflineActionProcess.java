/*
 * Struts dispatch action that logs the "jsonStr" request parameter, reads the "offline" request
 * attribute as a HashMap, and forwards to the "popup" mapping whatever happens, because any
 * exception is only logged.
 */
package com.cisco.crosstrack.offline.actions;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class OfflineActionProcess extends DispatchAction {

	@SuppressWarnings("unchecked")
	public ActionForward onshowPopup(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		try {

			log.info(request.getParameter("jsonStr"));
			// A missing attribute gives a null map; an attribute of another type raises
			// ClassCastException, which the catch below logs.
			HashMap hmap = ((HashMap)request.getAttribute("offline"));
			

		} catch (Exception e) {
			log.error("Throwing Exception");
		}
		return mapping.findForward("popup");
	}

}
