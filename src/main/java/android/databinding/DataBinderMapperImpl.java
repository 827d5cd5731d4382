package android.databinding;

/**
 * The mapper DataBindingUtil creates. It joins the app's mapper and, through its
 * collectDependencies(), the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melvotec.yiqishun.DataBinderMapperImpl());
  }
}
