package com.beltavia.design;

/** Binding variable ids, as the data binding compiler generates them; DataBinderMapperImpl names them. */
public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 1;
}
