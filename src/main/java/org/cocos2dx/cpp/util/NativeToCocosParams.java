/*
 * Scene identifiers and game type codes for opening cocos content from the native app. Each scene
 * comes as a pair: a loading scene name and a main script path of the form folder/LoadingManager,
 * whose folder echoes the scene name.
 */
package org.cocos2dx.cpp.util;

import org.jetbrains.annotations.NotNull;

/**
 * 原生项目与cocos场景交互的逻辑中相关常量
 */
public final class NativeToCocosParams {

	@NotNull
	public static final NativeToCocosParams INSTANCE = new NativeToCocosParams();

	// 英语写作素材相关
	@NotNull
	public static final String PATH_L2_WRITING_REPORT = "ZBEWritingTimeLoadingScene";
	@NotNull
	public static final String MAINSCRIPT_L2_WRITING_REPORT = "ZBEWritingTime/ZBEWritingTimeLoadingManager";

	// 泡泡陷阱素材相关
	@NotNull
	public static final String PATH_BUBBLE_TRAP = "WeekendPKENLoadingScene";
	@NotNull
	public static final String MAINSCRIPT_BUBBLE_TRAP = "WeekendPKEN/WeekendPKENLoadingManager";

	// PK 场景
	@NotNull
	public static final String PATH_GAME_PK = "ZBMOneToOneLoadingScene";
	@NotNull
	public static final String MAINSCRIPT_GAME_PK = "ZBMOneToOne/ZBMOneToOneLoadingManager";

	//AI talk场景
	@NotNull
	public static final String PATH_AI_TALK = "HumanComputerLoadingScene";
	@NotNull
	public static final String MAINSCRIPT_AI_TALK = "HumanComputer/HumanComputerLoadingManager";

	// 玩教具相关
	public static final int GAME_TYPE_WORD_TIME = 0;
	public static final int GAME_TYPE_PHONICS_DRAG = 1;
	public static final int GAME_TYPE_POKE_BUBBLE = 2;
	public static final int GAME_TYPE_STROKE_TRACEREPORT = 3;
	public static final int GAME_TYPE_INTERACTION = 4;
	public static final int GAME_TYPE_PINYTN_DESCRIBE = 5;

	private NativeToCocosParams() {}
}
