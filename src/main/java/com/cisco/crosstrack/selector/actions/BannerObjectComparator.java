package com.cisco.crosstrack.selector.actions;

import com.cisco.crosstrack.data.dto.BannerDTO;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

class BannerObjectComparator implements Comparator
{
    public int compare(Object o1, Object o2)
    {
        BannerDTO bannerObjects1 = (BannerDTO)o1;
        BannerDTO bannerObjects2 = (BannerDTO)o2;

        //Criteria 1 - Entries without display sequence come after those with one
        if(bannerObjects1.getDisplaySequence() == null && bannerObjects2.getDisplaySequence() == null) {
            //resolve ties between two or more null entries using start date
            Date day1 = day(bannerObjects1.getStartDate());
            Date day2 = day(bannerObjects2.getStartDate());
            if(day1 == null || day2 == null)
            {
                return day1 == null ? (day2 == null ? 0 : 1) : -1;
            }
            if(day(bannerObjects1.getStartDate()).compareTo(day(bannerObjects2.getStartDate())) < 0)
            {
                return -1;
            }else if(day(bannerObjects1.getStartDate()).compareTo(day(bannerObjects2.getStartDate())) > 0)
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

    // Start dates come as yyyy-MMM-dd text in the default locale, as BannerImpl formats them;
    // compared as dates, so months keep calendar order.
    private static Date day(String startDate)
    {
        return new SimpleDateFormat("yyyy-MMM-dd").parse(startDate, new ParsePosition(0));
    }

}
