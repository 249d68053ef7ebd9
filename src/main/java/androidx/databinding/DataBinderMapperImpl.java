package androidx.databinding;

/** The app-level merged mapper that DataBindingUtil loads by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torsavel.online.DataBinderMapperImpl());
    }
}
