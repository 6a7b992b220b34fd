package com.library.middle;

/**
 * Stand-in for the maker's middle library (com.library.middle): like the common library's, the
 * mapper of a module that binds no layout here.
 */
public class DataBinderMapperImpl extends com.viterbi.common.DataBinderMapperImpl {
}
