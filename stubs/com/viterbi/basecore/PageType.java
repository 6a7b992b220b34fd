package com.viterbi.basecore;

/** Stand-in for the maker's ad and statistics SDK (com.viterbi.basecore): the pages it counts. */
public enum PageType {
    ONE, TWO, THREE, MY
}
