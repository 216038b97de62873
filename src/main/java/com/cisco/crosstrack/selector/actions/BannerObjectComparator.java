package com.cisco.crosstrack.selector.actions;

import com.cisco.crosstrack.data.dto.BannerDTO;

import java.util.Comparator;

class BannerObjectComparator implements Comparator
{
    public int compare(Object o1, Object o2)
    {
        BannerDTO bannerObjects1 = (BannerDTO)o1;
        BannerDTO bannerObjects2 = (BannerDTO)o2;

        //Criteria 1 - Entries without display sequence come after those with one
        if(bannerObjects1.getDisplaySequence() == null && bannerObjects2.getDisplaySequence() == null) {
            //resolve ties between two or more null entries using start date
            if(bannerObjects1.getStartDate().compareTo(bannerObjects2.getStartDate()) < 0)
            {
                return -1;
            }else if(bannerObjects1.getStartDate().compareTo(bannerObjects2.getStartDate()) > 0)
            {
                return 1;
            }else
            {
                return 0;
            }
        }else if(bannerObjects1.getDisplaySequence() == null)
        {
            return 1;
        }else if(bannerObjects2.getDisplaySequence() == null){
            return -1;
        }

        //Criteria 2 -- Sort on Display sequence if it exist at position before null
        if(Integer.parseInt(bannerObjects1.getDisplaySequence())    <
           Integer.parseInt(bannerObjects2.getDisplaySequence()))
        {
            return -1;
        }else if(Integer.parseInt(bannerObjects1.getDisplaySequence())    >
                 Integer.parseInt(bannerObjects2.getDisplaySequence()))
        {
            return 1;
        }else
        {
            return 0;
        }
    }

}
