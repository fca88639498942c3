/*
 * Small helpers that send named analytics events through LiveAndroid's supports object, turning
 * numeric ids into decimal strings and attaching them as key-value pairs. The overloads differ in
 * which pairs they attach, and some add the current user id.
 */
package com.vallenix.zebra.live.util;

import com.vallenix.zebra.live.LiveAndroid;

import kotlin.Pair;

public class FrogUtils {

    public static void sendFrogApplyDialog(String event, int type) {

            String id = String.valueOf(LiveAndroid.getSupports().getUserId());

            LiveAndroid.getSupports().sendFrog(event,
                    new Pair("userid", id),
                    new Pair("btn_type", String.valueOf(type))
            );

    }

    /**
     * classId, lessonId and quizId go out under the keys classroomid, liveroomid and keyfrom.
     */
    public static void sendFrogOral(String event, long classId, long lessonId, int quizId) {
        String classIdStr = String.valueOf(classId);
        String lessonIdStr = String.valueOf(lessonId);
        String quizIdStr = String.valueOf(quizId);
         LiveAndroid.getSupports().sendFrog(event,
                 new Pair("classroomid",classIdStr),
                 new Pair("liveroomid",lessonIdStr),
                 new Pair("keyfrom",quizIdStr)
         );
    }

    /**
     * The duration pair is added only for a positive time; for zero or a negative time only roomid
     * is sent.
     */
    public static void sendFrog(String event, int classId, long time) {
        if (time > 0) {
             LiveAndroid.getSupports().sendFrog(event,
                     new Pair("roomid",String.valueOf(classId)),
                     new Pair("duration",String.valueOf(time))
             );
        } else {
             LiveAndroid.getSupports().sendFrog(event,
                     new Pair("roomid",String.valueOf(classId))
             );
        }
    }

     /**
      * Same as the three-argument variant plus a source pair; extraParamValue is passed as given,
      * not converted.
      */
     public static void sendFrog(String event, int classId, long time, String extraParamValue) {
         if (time > 0) {
              LiveAndroid.getSupports().sendFrog(event,
                      new Pair("roomid",String.valueOf(classId)),
                      new Pair("duration",String.valueOf(time)),
                      new Pair("source",extraParamValue)
              );
         } else {
              LiveAndroid.getSupports().sendFrog(event,
                      new Pair("roomid",String.valueOf(classId)),
                      new Pair("source",extraParamValue)
              );
         }
     }

    /**
     * liveId is reported under the key time, and the user id is read again on each call.
     */
    public static void sendFrog(String event, int classId, long liveId, int type) {
        String id = String.valueOf(LiveAndroid.getSupports().getUserId());
        String classIdStr = String.valueOf(classId);
        String liveIdStr = String.valueOf(liveId);
        String typeStr = String.valueOf(type);

         LiveAndroid.getSupports().sendFrog(event,
                 new Pair("userid", id),
                 new Pair("roomid", classIdStr),
                 new Pair("time", liveIdStr),
                 new Pair("type", typeStr)
         );
     }

    /**
     * Attaches only the current user id.
     */
    public static void sendFrog(String event) {
        String id = String.valueOf(LiveAndroid.getSupports().getUserId());

         LiveAndroid.getSupports().sendFrog(event,
                 new Pair("userid",id));
    }
}
