/*
 * Pairs an untyped HashMap of compatible service levels with an ErrorDTO. Both start as newly
 * created objects, so the getters return non-null values unless a setter stores null.
 */
package com.cisco.crosstrack.selector.data.dto;

import java.util.HashMap;

public class CompatableSvcLvlsDTO {
	private HashMap sveCompatableServiceLevelList = new HashMap();
	private ErrorDTO errorDTO = new ErrorDTO();

	public ErrorDTO getErrorDTO() {
		return errorDTO;
	}

	public void setErrorDTO(ErrorDTO errorDTO) {
		this.errorDTO = errorDTO;
	}

	/**
	 * @return Returns the sveCompatableServiceLevelList.
	 */
	public HashMap getSveCompatableServiceLevelList() {
		return sveCompatableServiceLevelList;
	}

	/**
	 * @param sveCompatableServiceLevelList
	 *            The sveCompatableServiceLevelList to set.
	 */
	public void setSveCompatableServiceLevelList(
			HashMap sveCompatableServiceLevelList) {
		this.sveCompatableServiceLevelList = sveCompatableServiceLevelList;
	}
}
