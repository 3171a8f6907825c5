/*
 * Stores and reads favourite matches in the `favourite_match` table of a Room database, with each
 * FavouriteMatchEntity held as one row of nine columns. Writes use two statement adapters that the
 * constructor builds once: one inserts or replaces a row, the other updates a row by id. Each read
 * prepares its SELECT on every call and maps rows to entities by column name. Suspending methods
 * run through DBUtil on the shared RoomDatabase, LiveData methods re-run their query when the
 * invalidation tracker reports a change to the table, and one list read blocks its caller.
 * insertOrUpdateEntity runs the interface's default logic inside a single transaction.
 */
package cam.android.hp.sport.core.generic.match.cache.entity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements FavouriteMatchDao against one RoomDatabase. After construction all its fields are
 * final, so calls share only the database and the two prepared adapter definitions.
 */
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class FavouriteMatchDao_Impl implements FavouriteMatchDao {
  // Every query and write runs against this database. It also supplies the invalidation tracker
  // that re-runs the LiveData queries.
  private final RoomDatabase __db;

  // Built once and reused by every insertEntity call. Because its statement uses OR REPLACE, a row
  // that conflicts with the new one is replaced rather than causing an error.
  private final EntityInsertAdapter<FavouriteMatchEntity> __insertAdapterOfFavouriteMatchEntity;

  // Matches rows only by id. An entity whose id is not in the table changes nothing and raises no
  // error.
  private final EntityDeleteOrUpdateAdapter<FavouriteMatchEntity> __updateAdapterOfFavouriteMatchEntity;

  // The constructor only builds the adapter objects and runs no SQL. The database must be
  // non-null, because every method later dereferences it.
  public FavouriteMatchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFavouriteMatchEntity = new EntityInsertAdapter<FavouriteMatchEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL and writes any other id as given. So an entity
        // with id 0 is treated as having no id yet, while one with id 7 overwrites an existing row
        // 7. OR REPLACE deletes the conflicting row before inserting, instead of aborting.
        return "INSERT OR REPLACE INTO `favourite_match` (`id`,`user_id`,`sport_id`,`match_id`,`league_id`,`league_name`,`league_logo`,`league_hot`,`sport_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FavouriteMatchEntity entity) {
        // Parameter indexes are 1-based and must follow the column list in createQuery. If either
        // side is reordered alone, values land in the wrong columns without any error.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getSportId());
        // Each nullable text field is bound as SQL NULL rather than passing null to bindText. The
        // same pattern repeats for match, league and sport fields.
        if (entity.getMatchId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMatchId());
        }
        if (entity.getLeagueId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLeagueId());
        }
        if (entity.getLeagueName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLeagueName());
        }
        if (entity.getLeagueLogo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLeagueLogo());
        }
        // The boolean is stored as the integer 1 or 0. The read paths turn any nonzero value back
        // into true.
        final int _tmp = entity.getLeagueHot() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getSportName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSportName());
        }
      }
    };
    this.__updateAdapterOfFavouriteMatchEntity = new EntityDeleteOrUpdateAdapter<FavouriteMatchEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and raise an error, instead of
        // replacing or ignoring rows. The id in SET receives the same value as the WHERE key, so
        // the row keeps its id.
        return "UPDATE OR ABORT `favourite_match` SET `id` = ?,`user_id` = ?,`sport_id` = ?,`match_id` = ?,`league_id` = ?,`league_name` = ?,`league_logo` = ?,`league_hot` = ?,`sport_name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FavouriteMatchEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getSportId());
        if (entity.getMatchId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMatchId());
        }
        if (entity.getLeagueId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLeagueId());
        }
        if (entity.getLeagueName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLeagueName());
        }
        if (entity.getLeagueLogo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLeagueLogo());
        }
        final int _tmp = entity.getLeagueHot() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getSportName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSportName());
        }
        // The tenth parameter is the WHERE key and reuses the entity's own id. The update
        // therefore touches at most the row that already carries that id.
        statement.bindLong(10, entity.getId());
      }
    };
  }

  // The flags passed to DBUtil mean a writable connection (not read-only) inside a transaction.
  // The Object return with a Continuation is the Kotlin suspend calling form, and the lambda
  // yields Unit once the insert has run.
  @Override
  public Object insertEntity(final FavouriteMatchEntity entity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfFavouriteMatchEntity.insert(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Runs the update inside a write transaction. The number of changed rows is dropped, so callers
  // cannot tell whether a row with that id existed.
  @Override
  public Object updateEntity(final FavouriteMatchEntity entity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfFavouriteMatchEntity.handle(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Hands this DAO to the interface's default insertOrUpdateEntity and runs it inside one
  // transaction. Any calls it makes back into this instance share that transaction, and a failure
  // rolls back all of its writes together.
  @Override
  public Object insertOrUpdateEntity(final FavouriteMatchEntity entity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db,
        (_continuation) -> FavouriteMatchDao.DefaultImpls.insertOrUpdateEntity(this, entity, _continuation),
        $completion);
  }

  // Returns the matching entity, or null when no row matches. If several rows match, only the
  // first row SQLite yields is read, and with no ORDER BY that choice is not fixed.
  @Override
  public Object getEntity(final long userId, final int sportId, final String matchId,
      final Continuation<? super FavouriteMatchEntity> $completion) {
    final String _sql = "SELECT * FROM favourite_match WHERE user_id = ? AND sport_id = ? AND match_id = ?";
    // Runs read-only and outside a transaction. The statement is prepared on the connection DBUtil
    // lends to the lambda.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sportId);
        _argIndex = 3;
        // A null matchId is bound as NULL. Because `match_id = NULL` is never true in SQL, such a
        // call always returns null.
        if (matchId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, matchId);
        }
        // Column positions are looked up by name before stepping, so the column order of SELECT *
        // does not matter. A column missing from the table makes this throw instead of returning
        // wrong data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sport_id");
        final int _columnIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _columnIndexOfLeagueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_id");
        final int _columnIndexOfLeagueName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_name");
        final int _columnIndexOfLeagueLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_logo");
        final int _columnIndexOfLeagueHot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_hot");
        final int _columnIndexOfSportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sport_name");
        final FavouriteMatchEntity _result;
        // step() moves to the first result row and returns false when there is none. That false
        // case leads to the null result.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final int _tmpSportId;
          // sport_id is read as a long and narrowed to int with a cast, so only its low 32 bits
          // reach the entity.
          _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          final String _tmpMatchId;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpMatchId = null;
          } else {
            _tmpMatchId = _stmt.getText(_columnIndexOfMatchId);
          }
          final String _tmpLeagueId;
          if (_stmt.isNull(_columnIndexOfLeagueId)) {
            _tmpLeagueId = null;
          } else {
            _tmpLeagueId = _stmt.getText(_columnIndexOfLeagueId);
          }
          final String _tmpLeagueName;
          if (_stmt.isNull(_columnIndexOfLeagueName)) {
            _tmpLeagueName = null;
          } else {
            _tmpLeagueName = _stmt.getText(_columnIndexOfLeagueName);
          }
          final String _tmpLeagueLogo;
          if (_stmt.isNull(_columnIndexOfLeagueLogo)) {
            _tmpLeagueLogo = null;
          } else {
            _tmpLeagueLogo = _stmt.getText(_columnIndexOfLeagueLogo);
          }
          final boolean _tmpLeagueHot;
          final int _tmp;
          // Any nonzero stored value reads as true, for example 1 gives true and 0 gives false.
          // This mirrors the 1/0 written by the adapters.
          _tmp = (int) (_stmt.getLong(_columnIndexOfLeagueHot));
          _tmpLeagueHot = _tmp != 0;
          final String _tmpSportName;
          if (_stmt.isNull(_columnIndexOfSportName)) {
            _tmpSportName = null;
          } else {
            _tmpSportName = _stmt.getText(_columnIndexOfSportName);
          }
          // Arguments are passed by position, so their order must match the FavouriteMatchEntity
          // constructor. Changing one without the other would swap fields without any error.
          _result = new FavouriteMatchEntity(_tmpId,_tmpUserId,_tmpSportId,_tmpMatchId,_tmpLeagueId,_tmpLeagueName,_tmpLeagueLogo,_tmpLeagueHot,_tmpSportName);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a
        // read throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns LiveData whose query runs on the tracker's terms and again after any write to
  // favourite_match through this database. The false argument means the query is not wrapped in a
  // transaction. Every emitted list is built fresh on each run.
  @Override
  public LiveData<List<FavouriteMatchEntity>> getUserEntityList(final long userId) {
    final String _sql = "SELECT * FROM favourite_match WHERE user_id = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"favourite_match"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sport_id");
        final int _columnIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _columnIndexOfLeagueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_id");
        final int _columnIndexOfLeagueName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_name");
        final int _columnIndexOfLeagueLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_logo");
        final int _columnIndexOfLeagueHot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_hot");
        final int _columnIndexOfSportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sport_name");
        // The list starts empty, so a user with no favourites gets an empty list rather than null.
        final List<FavouriteMatchEntity> _result = new ArrayList<FavouriteMatchEntity>();
        // Collects every matching row in the order SQLite returns them. The query has no ORDER BY,
        // so that order is not fixed.
        while (_stmt.step()) {
          final FavouriteMatchEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final int _tmpSportId;
          _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          final String _tmpMatchId;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpMatchId = null;
          } else {
            _tmpMatchId = _stmt.getText(_columnIndexOfMatchId);
          }
          final String _tmpLeagueId;
          if (_stmt.isNull(_columnIndexOfLeagueId)) {
            _tmpLeagueId = null;
          } else {
            _tmpLeagueId = _stmt.getText(_columnIndexOfLeagueId);
          }
          final String _tmpLeagueName;
          if (_stmt.isNull(_columnIndexOfLeagueName)) {
            _tmpLeagueName = null;
          } else {
            _tmpLeagueName = _stmt.getText(_columnIndexOfLeagueName);
          }
          final String _tmpLeagueLogo;
          if (_stmt.isNull(_columnIndexOfLeagueLogo)) {
            _tmpLeagueLogo = null;
          } else {
            _tmpLeagueLogo = _stmt.getText(_columnIndexOfLeagueLogo);
          }
          final boolean _tmpLeagueHot;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfLeagueHot));
          _tmpLeagueHot = _tmp != 0;
          final String _tmpSportName;
          if (_stmt.isNull(_columnIndexOfSportName)) {
            _tmpSportName = null;
          } else {
            _tmpSportName = _stmt.getText(_columnIndexOfSportName);
          }
          _item = new FavouriteMatchEntity(_tmpId,_tmpUserId,_tmpSportId,_tmpMatchId,_tmpLeagueId,_tmpLeagueName,_tmpLeagueLogo,_tmpLeagueHot,_tmpSportName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs through performBlocking and returns the list directly, so the calling thread waits until
  // the query and mapping finish. It uses the same read-only, non-transactional flags as the
  // suspending reads.
  @Override
  public List<FavouriteMatchEntity> suspendGetUserEntityList(final long userId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The SQL text is built inside the lambda here, but it is the same query as
      // getUserEntityList, so the results match for the same userId.
      final String _sql = "SELECT * FROM favourite_match WHERE user_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sport_id");
        final int _columnIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _columnIndexOfLeagueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_id");
        final int _columnIndexOfLeagueName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_name");
        final int _columnIndexOfLeagueLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_logo");
        final int _columnIndexOfLeagueHot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_hot");
        final int _columnIndexOfSportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sport_name");
        final List<FavouriteMatchEntity> _result = new ArrayList<FavouriteMatchEntity>();
        while (_stmt.step()) {
          final FavouriteMatchEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final int _tmpSportId;
          _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          final String _tmpMatchId;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpMatchId = null;
          } else {
            _tmpMatchId = _stmt.getText(_columnIndexOfMatchId);
          }
          final String _tmpLeagueId;
          if (_stmt.isNull(_columnIndexOfLeagueId)) {
            _tmpLeagueId = null;
          } else {
            _tmpLeagueId = _stmt.getText(_columnIndexOfLeagueId);
          }
          final String _tmpLeagueName;
          if (_stmt.isNull(_columnIndexOfLeagueName)) {
            _tmpLeagueName = null;
          } else {
            _tmpLeagueName = _stmt.getText(_columnIndexOfLeagueName);
          }
          final String _tmpLeagueLogo;
          if (_stmt.isNull(_columnIndexOfLeagueLogo)) {
            _tmpLeagueLogo = null;
          } else {
            _tmpLeagueLogo = _stmt.getText(_columnIndexOfLeagueLogo);
          }
          final boolean _tmpLeagueHot;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfLeagueHot));
          _tmpLeagueHot = _tmp != 0;
          final String _tmpSportName;
          if (_stmt.isNull(_columnIndexOfSportName)) {
            _tmpSportName = null;
          } else {
            _tmpSportName = _stmt.getText(_columnIndexOfSportName);
          }
          _item = new FavouriteMatchEntity(_tmpId,_tmpUserId,_tmpSportId,_tmpMatchId,_tmpLeagueId,_tmpLeagueName,_tmpLeagueLogo,_tmpLeagueHot,_tmpSportName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same mapping as getUserEntityList, narrowed by sport. Observers are notified again after any
  // change to favourite_match, including rows of other users or sports, because invalidation works
  // per table.
  @Override
  public LiveData<List<FavouriteMatchEntity>> getUserSportEntityList(final long userId,
      final int sportId) {
    final String _sql = "SELECT * FROM favourite_match WHERE user_id = ? AND sport_id = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"favourite_match"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sportId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sport_id");
        final int _columnIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _columnIndexOfLeagueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_id");
        final int _columnIndexOfLeagueName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_name");
        final int _columnIndexOfLeagueLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_logo");
        final int _columnIndexOfLeagueHot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_hot");
        final int _columnIndexOfSportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sport_name");
        final List<FavouriteMatchEntity> _result = new ArrayList<FavouriteMatchEntity>();
        while (_stmt.step()) {
          final FavouriteMatchEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final int _tmpSportId;
          _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          final String _tmpMatchId;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpMatchId = null;
          } else {
            _tmpMatchId = _stmt.getText(_columnIndexOfMatchId);
          }
          final String _tmpLeagueId;
          if (_stmt.isNull(_columnIndexOfLeagueId)) {
            _tmpLeagueId = null;
          } else {
            _tmpLeagueId = _stmt.getText(_columnIndexOfLeagueId);
          }
          final String _tmpLeagueName;
          if (_stmt.isNull(_columnIndexOfLeagueName)) {
            _tmpLeagueName = null;
          } else {
            _tmpLeagueName = _stmt.getText(_columnIndexOfLeagueName);
          }
          final String _tmpLeagueLogo;
          if (_stmt.isNull(_columnIndexOfLeagueLogo)) {
            _tmpLeagueLogo = null;
          } else {
            _tmpLeagueLogo = _stmt.getText(_columnIndexOfLeagueLogo);
          }
          final boolean _tmpLeagueHot;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfLeagueHot));
          _tmpLeagueHot = _tmp != 0;
          final String _tmpSportName;
          if (_stmt.isNull(_columnIndexOfSportName)) {
            _tmpSportName = null;
          } else {
            _tmpSportName = _stmt.getText(_columnIndexOfSportName);
          }
          _item = new FavouriteMatchEntity(_tmpId,_tmpUserId,_tmpSportId,_tmpMatchId,_tmpLeagueId,_tmpLeagueName,_tmpLeagueLogo,_tmpLeagueHot,_tmpSportName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the user-and-sport query once as a suspending call and returns the mapped list. The list
  // is empty, not null, when nothing matches.
  @Override
  public Object suspendGetUserSportEntityList(final long userId, final int sportId,
      final Continuation<? super List<FavouriteMatchEntity>> $completion) {
    final String _sql = "SELECT * FROM favourite_match WHERE user_id = ? AND sport_id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sportId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sport_id");
        final int _columnIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _columnIndexOfLeagueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_id");
        final int _columnIndexOfLeagueName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_name");
        final int _columnIndexOfLeagueLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_logo");
        final int _columnIndexOfLeagueHot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_hot");
        final int _columnIndexOfSportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sport_name");
        final List<FavouriteMatchEntity> _result = new ArrayList<FavouriteMatchEntity>();
        while (_stmt.step()) {
          final FavouriteMatchEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final int _tmpSportId;
          _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          final String _tmpMatchId;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpMatchId = null;
          } else {
            _tmpMatchId = _stmt.getText(_columnIndexOfMatchId);
          }
          final String _tmpLeagueId;
          if (_stmt.isNull(_columnIndexOfLeagueId)) {
            _tmpLeagueId = null;
          } else {
            _tmpLeagueId = _stmt.getText(_columnIndexOfLeagueId);
          }
          final String _tmpLeagueName;
          if (_stmt.isNull(_columnIndexOfLeagueName)) {
            _tmpLeagueName = null;
          } else {
            _tmpLeagueName = _stmt.getText(_columnIndexOfLeagueName);
          }
          final String _tmpLeagueLogo;
          if (_stmt.isNull(_columnIndexOfLeagueLogo)) {
            _tmpLeagueLogo = null;
          } else {
            _tmpLeagueLogo = _stmt.getText(_columnIndexOfLeagueLogo);
          }
          final boolean _tmpLeagueHot;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfLeagueHot));
          _tmpLeagueHot = _tmp != 0;
          final String _tmpSportName;
          if (_stmt.isNull(_columnIndexOfSportName)) {
            _tmpSportName = null;
          } else {
            _tmpSportName = _stmt.getText(_columnIndexOfSportName);
          }
          _item = new FavouriteMatchEntity(_tmpId,_tmpUserId,_tmpSportId,_tmpMatchId,_tmpLeagueId,_tmpLeagueName,_tmpLeagueLogo,_tmpLeagueHot,_tmpSportName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes the user's rows for this match across every sport, inside a write transaction. A null
  // matchId binds NULL, which matches no row, so nothing is deleted.
  @Override
  public Object deleteEntity(final long userId, final String matchId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM favourite_match WHERE user_id = ? AND match_id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        if (matchId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, matchId);
        }
        // A single step executes the DELETE. Its outcome and the number of affected rows are not
        // returned to the caller.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Like the two-argument deleteEntity, but also restricted to one sport, so rows for the same
  // match under other sports remain.
  @Override
  public Object deleteEntity(final long userId, final int sportId, final String matchId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM favourite_match WHERE user_id = ? AND sport_id = ? AND match_id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sportId);
        _argIndex = 3;
        if (matchId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, matchId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every row in favourite_match for all users, inside a write transaction. LiveData
  // observers of the table are then refreshed to empty lists.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM favourite_match";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list because none of these mappings needs a type converter. The boolean
  // column is converted inline to and from 1/0.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
