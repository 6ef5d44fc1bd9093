package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name; it adds the app module's mapper, which
 * brings in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valrato.intake.water.reminder.DataBinderMapperImpl());
  }
}
