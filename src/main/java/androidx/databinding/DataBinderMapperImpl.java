package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it holds the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixletro.woodenfish.DataBinderMapperImpl());
    }
}
