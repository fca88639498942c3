/*
 * Abstract Room database subclass that declares no entities, DAO accessors or members.
 */
package com.vallenix.android.zebraenglish.capsule;

import androidx.room.RoomDatabase;

public abstract class ICapsuleDataBase extends RoomDatabase {

}
