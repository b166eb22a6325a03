package androidx.databinding;

/**
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl; the data binding
 * compiler writes it into the app, the runtime AAR does not ship it. The app's mapper lists the
 * mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alnenia.swingers.threefun.DataBinderMapperImpl());
  }
}
