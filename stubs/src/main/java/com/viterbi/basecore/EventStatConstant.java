// Stand-in for the maker's ad/statistics SDK (com.viterbi.basecore): event names.
package com.viterbi.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB_HOME = "page_tab_home";
}
