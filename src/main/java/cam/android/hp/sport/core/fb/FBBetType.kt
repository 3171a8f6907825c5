package cam.android.hp.sport.core.fb

/**
 * 盘口下注类型
 */
enum class FBBetType(val id: Int, val typeName: String) {
    /*
     * Soccer
     */
    SoccerHandicap(1000, "让球"), //让球
    /**
     * Ids are not in ascending order (1007 comes before 1005), so match entries by id, never by
     * position.
     */
    SoccerOverUnder(1007, "大小"), // 大小
    Soccer1X2(1005, "独赢"), // 独赢

    /**
     * typeName repeats across sports, for example "独赢" in nearly every group, and corner
     * over/under has an id separate from 1007. Only id tells entries apart.
     */
    SoccerCornerOverUnder(1010, "角球"),

    /*
     * ESoccer
     */
    ESoccerHandicap(177001, "让球"),
    ESoccerOverUnder(177002, "大小"),
    ESoccer1X2(177003, "独赢"),

    ESoccerCornerOverUnder(177020, "角球"),

    /*
     * BasketBall
     */
    BasketBallHandicap(3002, "让分"), // 让分
    BasketBallOverUnder(3003, "大小"), // 大小
    BasketBallWinner(3004, "独赢"), // 独赢
    /*
     * E-BasketBall
     */
    EBasketBallHandicap(178001, "让分"), // 让分
    EBasketBallOverUnder(178002, "大小"), // 大小
    EBasketBallWinner(178003, "独赢"), // 独赢
    /*
     * Tennis
     */
    TennisSetHandicap(5004, "让盘"), // 让盘
    TennisWinner(5001, "独赢"), // 独赢
    /*
     * Snooker
     */
    SnookerFrameHandicap(16001, "让局"), // 让局
    SnookerWinner(16003, "独赢"), // 独赢

    /*
     * Baseball
     */
    BaseballHandicap(7001, "让分"), // 让分
    BaseballOverUnder(7002, "大小"), // 大小
    BaseballWinner(7003, "独赢"), // 独赢
    /*
     * Volleyball
     */
    VolleyballPointHandicap(13002, "让分"), // 让分
    VolleyballWinner(13001, "独赢"), // 独赢
    /*
     * Badminton
     */
    BadmintonPointHandicap(47002, "让分"), // 让分
    BadmintonWinner(47001, "独赢")
    , // 独赢
    /**
     * american
     */
    FootballHandicap(6001, "让球"),  //让球
    FootballOverUnder(6002, "大小"),  // 大小
    FootballWinner(6003, "独赢"),  // 独赢

    /**
     * table tennis
     */
    TableTennisPointHandicap(15002, "让分"),  //让分
    TableTennisPointsOverUnder(15003, "大小"),  // 大小
    TableTennisWinner(15001, "独赢"),  // 独赢

    IceHockeyHandicap(2001, "让球"), // 让球
    IceHockeyOverUnder(2002, "大小"), // 大小
    IceHockey1x2(2003, "独赢"), // 独赢

    BoxingOverUnder(19001, "大小"), // 大小
    BoxingWinner(19002, "独赢"), // 独赢

    BeachVolleyballPointHandicap(51002, "让分"),   // 让分
    BeachVolleyballWinner(51001, "独赢"),   // 独赢

    HandballHandicap(8001, "让球"),  // 让球
    HandballOverUnder(8002, "大小"),  // 大小
    Handball1x2(8005, "独赢"),  // 独赢


}
