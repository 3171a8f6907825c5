package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates (AGP generates it into every app): it
 * merges the modules' mappers, and each of those hands on its own dependencies.
 *
 * Only modules in the build are listed (their api mappers come in through these). When cam/android/hp/ab (the app module with MainActivity)
 * comes into the build, its cam.android.hp.ab.DataBinderMapperImpl replaces the ab.common entry
 * below, since it already hands on every module's mapper: ab.common, third.lib, config, fund,
 * history, home, hybrid, live, login, maintain, promotion, sports.detail, sports.events, user
 * (api and internal) and the base libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cam.android.hp.ab.common.DataBinderMapperImpl());
    addMapper(new cam.android.hp.ab.home.internal.DataBinderMapperImpl());
    addMapper(new cam.android.hp.ab.config.internal.DataBinderMapperImpl());
    addMapper(new cam.android.hp.ab.maintain.internal.DataBinderMapperImpl());
    addMapper(new cam.android.hp.ab.app.upgrade.internal.DataBinderMapperImpl());
    addMapper(new cam.android.hp.ab.login.internal.DataBinderMapperImpl());
    addMapper(new cam.android.hp.ab.hybrid.internal.DataBinderMapperImpl());
    addMapper(new cam.android.hp.ab.user.internal.DataBinderMapperImpl());
    addMapper(new cam.android.hp.ab.sports.detail.internal.DataBinderMapperImpl());
    addMapper(new cam.android.hp.ab.fund.internal.DataBinderMapperImpl());
    addMapper(new cam.android.hp.ab.live.internal.DataBinderMapperImpl());
    addMapper(new cam.android.hp.ab.history.internal.DataBinderMapperImpl());
    addMapper(new cam.android.hp.ab.promotion.internal.DataBinderMapperImpl());
  }
}
