/*
 * Implements the Room database for one favourite_match table with nine columns. Its open delegate
 * creates and drops that table and checks the live layout against the expected one. On open, it
 * also starts invalidation tracking. A single FavouriteMatchDao, bound to this database, is built
 * lazily and shared by all callers.
 */
package cam.android.hp.sport.core.generic.match.cache.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import cam.android.hp.sport.core.generic.match.cache.entity.FavouriteMatchDao;
import cam.android.hp.sport.core.generic.match.cache.entity.FavouriteMatchDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SportDatabase_Impl extends SportDatabase {
  // Volatile so the unlocked null check in favouriteMatchDao sees a fully built instance published
  // by another thread.
  private volatile FavouriteMatchDao _favouriteMatchDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version is 1; the first string equals the value createAllTables writes into
    // room_master_table, so both must stay identical.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "2e6db141f2f62b61fc5781716e131669", "f2ff4c34dc9ce9f8abc651e03f5234fc") {
      @Override
      @NonNull
      public ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Capacity 9 matches the nine columns below; each lists name, SQL type, NOT NULL flag and
        // primary-key position, where only id has position 1.
        final Map<String, TableInfo.Column> _columnsFavouriteMatch = new HashMap<String, TableInfo.Column>(9);
        _columnsFavouriteMatch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteMatch.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteMatch.put("sport_id", new TableInfo.Column("sport_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteMatch.put("match_id", new TableInfo.Column("match_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteMatch.put("league_id", new TableInfo.Column("league_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteMatch.put("league_name", new TableInfo.Column("league_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteMatch.put("league_logo", new TableInfo.Column("league_logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteMatch.put("league_hot", new TableInfo.Column("league_hot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteMatch.put("sport_name", new TableInfo.Column("sport_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFavouriteMatch = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFavouriteMatch = new HashSet<TableInfo.Index>(0);
        // No foreign keys or indices are expected, so an extra index on the live table makes the
        // comparison fail.
        final TableInfo _infoFavouriteMatch = new TableInfo("favourite_match", _columnsFavouriteMatch, _foreignKeysFavouriteMatch, _indicesFavouriteMatch);
        // A missing column or a differing type or nullability read here makes the equals check
        // below fail.
        final TableInfo _existingFavouriteMatch = TableInfo.read(connection, "favourite_match");
        if (!_infoFavouriteMatch.equals(_existingFavouriteMatch)) {
          // Returning false with both layouts printed stops the open and shows which column
          // differs.
          return new ValidationResult(false, "favourite_match(cam.android.hp.sport.core.generic.match.cache.entity.FavouriteMatchEntity).\n"
                  + " Expected:\n" + _infoFavouriteMatch + "\n"
                  + " Found:\n" + _existingFavouriteMatch);
        }
        return new ValidationResult(true, null);
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open so observers are notified after writes to favourite_match.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Columns and NOT NULL flags must match the TableInfo in onValidateSchema; AUTOINCREMENT
        // keeps deleted id values from being reused.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favourite_match` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `sport_id` INTEGER NOT NULL, `match_id` TEXT NOT NULL, `league_id` TEXT NOT NULL, `league_name` TEXT NOT NULL, `league_logo` TEXT NOT NULL, `league_hot` INTEGER NOT NULL, `sport_name` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id makes INSERT OR REPLACE overwrite the same row, so repeated runs keep
        // one hash row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2e6db141f2f62b61fc5781716e131669')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only favourite_match is dropped; room_master_table stays.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favourite_match`");
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Empty shadow-table and view maps mean only favourite_match itself is watched.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "favourite_match");
  }

  @Override
  public void clearAllTables() {
    // False matches the absence of declared foreign keys; favourite_match is the only table
    // emptied.
    super.performClear(false, "favourite_match");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavouriteMatchDao.class, FavouriteMatchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, as are the auto-migrations below: schema version 1 has nothing to migrate.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FavouriteMatchDao favouriteMatchDao() {
    // Double-checked locking: the fast path skips the lock once built, and the second check inside
    // stops two threads from each constructing a DAO.
    if (_favouriteMatchDao != null) {
      return _favouriteMatchDao;
    } else {
      synchronized(this) {
        if(_favouriteMatchDao == null) {
          _favouriteMatchDao = new FavouriteMatchDao_Impl(this);
        }
        return _favouriteMatchDao;
      }
    }
  }
}
