package com.zebra.pedia.api.border.base.subject.internal;

import androidx.room.RoomDatabase;

import unnamed.PlaygroundResourceDao;

/**
 * The playground resource database ("zebra_res_db"). Its one caller, BaseSubjectServiceImpl.getPlaygroundDao, builds the
 * database once through Room, keeps it in {@link #instance}, locks on {@link #Companion} while building, and hands out its
 * DAO. The DAO declares no query yet.
 */
public abstract class ResourceRoomDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();

    /** The one database, set by the first caller that builds it. */
    public static volatile ResourceRoomDatabase instance;

    public abstract PlaygroundResourceDao resourceDao();

    /** The lock the builder holds while it creates the database. */
    public static final class Companion {
        private Companion() {
        }
    }
}
