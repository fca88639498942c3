/*
 * Names the recognizer kinds that callers pass as the type argument to a recognizer's start
 * method.
 */
package com.vallenix.android.zebraenglish.record;

public enum RecognizerType {
    Speaking,
    Silence,
    AITalk,
    Chinese,
    MagicTower,
    ChinesePoetryRecite,
    VideoControl,
    MusicSing,
    MusicInstrument,
    MusicSingRealTime,
    MusicInstrumentKeyExplore,
    MusicHiSing,
    Presentation,
    GPTTalk,
    AiOralCourse,
    AiOpenQA
}
