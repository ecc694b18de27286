package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: merges the app's mapper and, through it, the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lannenex.hydrometeorological.DataBinderMapperImpl());
    addMapper(new com.lannenex.hydrometeorological.databinding.ArticleDataBinderMapper());
  }
}
