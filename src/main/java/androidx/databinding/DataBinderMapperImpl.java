package androidx.databinding;

/** The mapper that DataBindingUtil creates, as the data binding compiler generates it: the app's own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.beltavia.design.DataBinderMapperImpl());
  }
}
