package cam.android.hp.ab.user.internal.source.model

/** One entry of the balance types list (GET of UserApi.getBalanceTypes); no field is read. */
class BalanceTypesItem
