package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates (AGP generates it into every app): the app
 * module's cam.android.hp.ab.DataBinderMapperImpl, which hands on every module's mapper: ab.common,
 * third.lib, config, fund, history, home, hybrid, live, login, maintain, promotion, sports.detail,
 * sports.events, user (api and internal) and the base libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cam.android.hp.ab.DataBinderMapperImpl());
  }
}
