package com.viterbi.common.base;

/**
 * Stand-in for the maker's common library (com.viterbi.common): the presenter type that the
 * screens name. No screen here has presenter logic.
 */
public class BasePresenter {
}
