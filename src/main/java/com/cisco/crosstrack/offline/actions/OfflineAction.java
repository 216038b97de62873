/*
 * Struts dispatch action that fills an OfflineDTO with fixed text, a request name and the process
 * type "ONLINE", stores it in request scope under "offline", logs it, and forwards to the "popup"
 * mapping.
 */
package com.cisco.crosstrack.offline.actions;

import com.cisco.crosstrack.offline.data.dto.OfflineDTO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class OfflineAction extends DispatchAction {

	@SuppressWarnings("unchecked")
	public ActionForward onshowPopup(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		try {
			OfflineDTO dto = new OfflineDTO();
			dto.setProcessName("Validation");
			dto.setMsgTxt("This Process may take a long time to complete. It is recomended that you process it offline");
			dto.setRequestName("My Request");
			dto.setProcessType("ONLINE");

			request.setAttribute("offline", dto);
			log.info(request.getAttribute("offline"));

		} catch (Exception e) {
			log.error("Throwing Exception");
		}
		// Any exception from building the DTO is logged and swallowed, so the "popup" forward is
		// returned in every case.
		return mapping.findForward("popup");
	}

}
