/*
 * Fetches portlet records of type "EMAIL_" plus the given suffix, using a fixed application, user
 * id and service path. Each record becomes an EmailFormatsBean: the portlet is the format and its
 * description is the id. A null list from the handler yields an empty result, and any exception is
 * rethrown as a RuntimeException that carries the cause.
 */
package com.cisco.crosstrack.offline.handlers;

import com.cisco.crosstrack.data.dto.CrosstrackDTO;
import com.cisco.crosstrack.data.dto.ErrorDTO;
import com.cisco.crosstrack.data.dto.PortletDTO;
import com.cisco.crosstrack.handlers.CrosstrackHandler;
import com.cisco.crosstrack.offline.data.dto.EmailFormatsBean;

import java.util.ArrayList;
import java.util.List;

public class EmailFormatHandler {
	public List getEmailFormats(String val) {
		List emailFormats = new ArrayList();
		
		try {
			String application ="SOM";
			// val is appended as given, so a null val produces the type "EMAIL_null".
			String type = "EMAIL_"+val;
			String ccoUserId = "sampleuser";
			String servPath = "/CustAdv/ServiceSales/smcam";
			
			ErrorDTO errorDTO = new ErrorDTO();
			CrosstrackDTO dto = new CrosstrackDTO(application, type, ccoUserId);
			
			List list = CrosstrackHandler.getPortlets(dto, errorDTO, servPath);
			
			for(int i=0; list != null && i<list.size(); i++){
				EmailFormatsBean emailFormatBean = new EmailFormatsBean();
				emailFormatBean.setEmailFormat(((PortletDTO)list.get(i)).getPortlet());
				emailFormatBean.setEmailFormatId(((PortletDTO)list.get(i)).getPortletDesc());
				emailFormats.add(emailFormatBean);
			}
		} catch (Exception e) {
			throw new RuntimeException("Unable to retrieve email formats", e);
		}
		return emailFormats;
	}
}
