/* Stand-in for the interface of the company's outside search (acceleration) service (not to be had here). */
package com.cisco.servicesales.cm.qas.crosstrack;

import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseDocument;

public interface ISelectorAccelerationService {
    SelectorRequestResponseDocument customerSearch(SelectorRequestDocument request);

    SelectorRequestResponseDocument contractSearch(SelectorRequestDocument request);

    SelectorRequestResponseDocument productSearch(SelectorRequestDocument request);

    SelectorRequestResponseDocument installSiteSearch(SelectorRequestDocument request);

    SelectorRequestResponseDocument billToSearch(SelectorRequestDocument request);
}
