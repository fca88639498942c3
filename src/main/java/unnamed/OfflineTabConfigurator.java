package unnamed;


import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;


/**
 * Holds a RoomDatabase for apply. (Its offline manager tab case now stands in OfflineManagerActivity's
 * TabLayoutMediator lambda.)
 */
public final class OfflineTabConfigurator implements Function {
   public final Object target;

   @Override
   public Object apply(Object database) {
      return RoomDatabase.a((RoomDatabase)this.target, (SupportSQLiteDatabase)database);
   }

   public OfflineTabConfigurator(Object target) {
      this.target = target;
   }
}
