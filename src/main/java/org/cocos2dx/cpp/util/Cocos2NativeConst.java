/*
 * String keys that tag messages passed between the native app and cocos scenes, grouped by
 * direction and by feature: engine lifecycle, device and user identity, talk recognition and batch
 * download, music performance, real singing, composition and explore modes. A key is just its
 * string, so two constants with the same value are the same key; the music finish pair below shows
 * this. One default timeout for waiting on cocos teardown also lives here. Several values do not
 * match their constant names, so always use the constant rather than a string built from its name.
 */
package org.cocos2dx.cpp.util;

import org.jetbrains.annotations.NotNull;

/**
 * The private constructor blocks outside instances, and every member is static, so callers never
 * need INSTANCE to read a key.
 */
public final class Cocos2NativeConst {
	@NotNull
	public static final Cocos2NativeConst INSTANCE = new Cocos2NativeConst();

	/**
	 * Default timeout for waiting on cocos destruction; the unit comes from the wait call that
	 * consumes it, not from this constant.
	 */
	public static final long DEFAULT_COCOS_DESTROY_WAIT_TIME_OUT = 200;

	// 与cocos场景交互 消息类型
	@NotNull
	public static final String MSG_KEY_WRITING_REPORT = "writing_report";
	@NotNull
	public static final String MSG_KEY_ZEBRA_COIN_ANIMATION = "zebra_coin_animation";
	@NotNull
	public static final String MSG_KEY_COCOS_RES_ERROR = "cocos_res_error";
	@NotNull
	public static final String MSG_KEY_COCOS_LOG_INFO = "cocos_log_info";

	/**
	 * This annotation sits above the group comment but still applies to
	 * MESSAGE_KEY_NETWORK_REQUEST, the first key sent from native to cocos.
	 */
	@NotNull
	//原生项目给cocos场景主动发送的消息 消息类型
	public static final String MESSAGE_KEY_NETWORK_REQUEST = "network_request";
	@NotNull
	public static final String MESSAGE_KEY_LOG = "log";
	/**
	 * The five keys loading, init, ready, loaded and cleaning share their names with the
	 * CocosLifecycleObserver callbacks onLoading, onInit, onReady, onLoaded and onCleaning.
	 */
	@NotNull
	public static final String MESSAGE_KEY_LOADING = "loading"; //资源正在加载中的消息
	@NotNull
	public static final String MESSAGE_KEY_INIT = "init"; //场景初始化
	@NotNull
	public static final String MESSAGE_KEY_READY = "ready"; //UI初始化相关工作全部准备好
	@NotNull
	public static final String MESSAGE_KEY_LOADED = "loaded"; //资源加载完
	@NotNull
	public static final String MESSAGE_KEY_CLEANING = "cleaning"; //正在清除资源
	@NotNull
	public static final String MESSAGE_KEY_EXIT_GAME = "exit_game"; //离开游戏 自动销毁的消息
	@NotNull
	public static final String MESSAGE_KEY_USER_ID = "user_id";
	@NotNull
	public static final String MESSAGE_KEY_DEVICE_ID = "device_id";
	@NotNull
	public static final String MESSAGE_KEY_GLOBAL_ID = "global_id";
	@NotNull
	public static final String MESSAGE_KEY_CACHE_PATH = "cache_path";
	@NotNull
	public static final String MESSAGE_KEY_PLAYGROUND_CACHE_PATH = "playground_cache_path";
	@NotNull
	public static final String MESSAGE_KEY_CLIENT_VERSION = "client_version";
	@NotNull
	public static final String MESSAGE_KEY_PROFILE = "profile";
	@NotNull
	public static final String MESSAGE_KEY_DEVICE_MODULE = "device_module";
	@NotNull
	public static final String MESSAGE_KEY_FROG = "frog";
	@NotNull
	public static final String MESSAGE_KEY_REPORT_PAGE = "report_page";
	@NotNull
	public static final String MESSAGE_KEY_COMPLETE_GAME = "complete_game"; // 完整游戏的消息
	@NotNull
	public static final String MESSAGE_KEY_SHOW_ALERT = "show_alert"; //游戏中需要弹窗的消息
	@NotNull
	public static final String MESSAGE_KEY_SHOW_NATIVE_VIEW = "show_native_view";
	@NotNull
	public static final String MESSAGE_KEY_BREAK_TIP_MUSIC = "break_tip_music";
	/**
	 * The value restart_playground differs from the constant name, so the key cannot be derived
	 * from the name.
	 */
	@NotNull
	public static final String MESSAGE_KEY_RESTART = "restart_playground";
	@NotNull
	public static final String MESSAGE_KEY_MAGICTOWER_BGM = "magic_tower_bgm";
	/**
	 * semesterId is the only camelCase value here; because it must match exactly, it cannot be
	 * rewritten in snake_case like its neighbours.
	 */
	@NotNull
	public static final String MESSAGE_KEY_SEMESTER_ID = "semesterId";
	@NotNull
	public static final String MESSAGE_KEY_NET_TIMESTAMP = "net_timestamp";
	/**
	 * The value reverses the word order of the constant name: writing_time_complete.
	 */
	@NotNull
	public static final String MESSAGE_KEY_COMPLETE_WRITING_TIME = "writing_time_complete";
	@NotNull
	public static final String MESSAGE_KEY_IMAGE_DOWNLOAD = "image_download";

	/**
	 * Lacks the KEY_ part of its neighbours' names; its value differs from
	 * MESSAGE_KEY_TALK_DOWNLOAD_PROGRESS, batch_download_progress, only by the _info suffix, so
	 * the two are easy to swap by mistake.
	 */
	@NotNull
	public static final String MESSAGE_BATCH_DOWNLOAD_PROGRESS_INFO = "batch_download_progress_info"; //talk批量下载进度信息

	@NotNull
	public static final String MESSAGE_KEY_PRODUCT_ID = "product_id";
	@NotNull
	public static final String MESSAGE_KEY_SHARE = "share";

	@NotNull
	public static final String MSG_KEY_TOP_INSET = "top_inset";

	//听说项目的消息类型
	public static final String MESSAGE_KEY_TALK_RECOGNIZE_START = "voice_monitor_start";
	/**
	 * From the talk group onward the constants carry no NotNull annotation, though each is a
	 * non-null literal; Kotlin callers see them as platform types.
	 */
	public static final String MESSAGE_KEY_TALK_RECOGNIZE_STOP = "voice_monitor_close";
	public static final String MESSAGE_KEY_TALK_RECOGNIZE_STATUS = "get_monitor_status";
	/**
	 * Differs from MESSAGE_KEY_TALK_RECOGNIZE_START only by the _common suffix, while the matching
	 * stop key ends in close rather than stop.
	 */
	public static final String MESSAGE_KEY_COMMON_RECOGNIZE_START = "voice_monitor_start_common";
	public static final String MESSAGE_KEY_TALK_DOWNLOAD_START = "batch_download";//talk批量下载开始
	public static final String MESSAGE_KEY_TALK_DOWNLOAD_STOP = "stop_batch_download";//talk批量下载停止
	public static final String MESSAGE_KEY_TALK_DOWNLOAD_PROGRESS = "batch_download_progress";//talk开始批量下载消息通道
	public static final String MESSAGE_KEY_TALK_HIDE_LODING_IMAGE = "hide_loading_image";//talk隐藏loading图片
	public static final String MSG_KEY_GET_VOICE_DECIBEL = "voice_decibel";//talk获取音分值

	// 音乐播放系列
	public static final String MESSAGE_KEY_MUSIC_PERFORM_START = "music_perform_start";
	public static final String MESSAGE_KEY_MUSIC_PERFORM_PREPARE = "music_perform_prepare";
	public static final String MESSAGE_KEY_MUSIC_SING_START = "music_sing_start";
	public static final String MESSAGE_KEY_MUSIC_PERFORM_EVENT = "music_perform_event";
	public static final String MESSAGE_KEY_MUSIC_PERFORM_FINISH = "music_perform_finish"; // 跟唱模式结束
	/**
	 * Same value as MESSAGE_KEY_MUSIC_PERFORM_FINISH, music_perform_finish, so a sing finish and a
	 * perform finish arrive as the identical key and cannot be told apart by it.
	 */
	public static final String MESSAGE_KEY_MUSIC_SING_FINISH = "music_perform_finish";
	public static final String MESSAGE_KEY_MUSIC_PERFORM_PROGRESS_UPDATE = "music_perform_progress_update";


	public static final String MESSAGE_KEY_MUSIC_PERFORM_FROG_REPORT = "music_perform_frog_report";//音乐表演记录统计
	public static final String MESSAGE_KEY_MUSIC_PERFORM_PAUSE = "music_perform_pause";
	public static final String MESSAGE_KEY_MUSIC_PERFORM_RESUME = "music_perform_resume";


	public static final String MESSAGE_KEY_MUSIC_PERFORM_START_SPINE = "music_perform_start_spine";

	public static final String MESSAGE_KEY_MUSIC_STOP_ALL = "music_stop_all"; // 停止播放所有音频

	/**
	 * The value music_perform_prepared differs from MESSAGE_KEY_MUSIC_PERFORM_PREPARE only by the
	 * trailing d, and it is unrelated to MESSAGE_KEY_MUSIC_HI_SING_PREPARE, music_sing_prepare.
	 */
	public static final String MESSAGE_KEY_MUSIC_SING_PREPARE = "music_perform_prepared";
	public static final String MESSAGE_KEY_MUSIC_SING_PLAY_COUNT_DOWN = "music_play_count_down";

	// hisins 真弹唱系列
	// 配置数据 传入 cocos
	public static final String MESSAGE_KEY_MUSIC_HI_SING_PREPARE = "music_sing_prepare";
	// 从cocos 接收 选择的伴奏和演唱难度
	public static final String MESSAGE_KEY_MUSIC_SING_RESULT = "music_sing_result";
	// 从 cocos 接收 歌词显示区域的真弹唱 信息
	public static final String MESSAGE_KEY_MUSIC_REAL_SING = "music_real_sing";

	public static final String MESSAGE_KEY_MUSIC_HI_SING_FINISH = "music_sing_finish"; // 此前的真弹唱放歌游戏过程结束

	// 新手引导
	public static final String MESSAGE_KEY_MUSIC_NOVICE_GUIDE_START = "novice_guide_test_start"; // out
	public static final String MESSAGE_KEY_MUSIC_NOVICE_GUIDE_STOP = "novice_guide_test_stop"; // in
	//乐器类型改变消息
	public static final String MESSAGE_KEY_MUSIC_INSTRUMENT_TYPE_CHANGED = "instrument_type_changed";


	// 创作系列
	public static final String MESSAGE_KEY_MUSIC_COMPOSITION_SUBMIT = "music_composition_submit";
	public static final String MESSAGE_KEY_MUSIC_COMPOSITION_SECTION_INFO = "music_composition_section_info";

	public static final String MESSAGE_KEY_MUSIC_COMPOSITION_MIX_START = "music_composition_mix_start";
	public static final String MESSAGE_KEY_MUSIC_COMPOSITION_MIX_STOP = "music_composition_mix_stop";
	public static final String MESSAGE_KEY_MUSIC_COMPOSITION_MIX_PLAY_V3 = "music_composition_mix_play_v3";
	public static final String MESSAGE_KEY_MUSIC_COMPOSITION_MIX_AND_PLAY = "music_composition_mix_and_play";
	public static final String MESSAGE_KEY_MUSIC_COMPOSITION_MIX_PAUSE = "music_composition_mix_pause";
	public static final String MESSAGE_KEY_MUSIC_COMPOSITION_MIX_RESUME = "music_composition_mix_resume";

	// 探索系列
	public static final String MESSAGE_KEY_MUSIC_PERFORM_EXPLORE_NOTE_ON = "music_explore_note_on";
	/**
	 * The prepare and stop values put the verb before perform, as in
	 * music_explore_prepare_perform.
	 */
	public static final String MESSAGE_KEY_MUSIC_PERFORM_EXPLORE_PREPARE = "music_explore_prepare_perform";
	public static final String MESSAGE_KEY_MUSIC_PERFORM_EXPLORE_STOP = "music_explore_stop_perform";
	public static final String MESSAGE_KEY_MUSIC_PERFORM_EXPLORE_MODE_CHANGE = "music_explore_mode_change";
	public static final String MESSAGE_KEY_MUSIC_PERFORM_EXPLORE_INSTRUMENT_CHANGE = "music_explore_instrument_change";
	public static final String MESSAGE_KEY_MUSIC_PERFORM_EXPLORE_PAGE_NUM_CHANGE = "music_explore_page_num_change";
	public static final String MESSAGE_KEY_MUSIC_PERFORM_EXPLORE_FROG_REPORT = "music_explore_frog_report";
	public static final String MESSAGE_KEY_MUSIC_PERFORM_EXPLORE_UPDATE_TARGET_MIDI_NUMBERS = "music_explore_update_target_midi_numbers";
	/**
	 * Here perform comes before the verb, music_explore_perform_finish, the reverse of the prepare
	 * and stop keys above.
	 */
	public static final String MESSAGE_KEY_MUSIC_PERFORM_EXPLORE_FINISH = "music_explore_perform_finish";

	private Cocos2NativeConst() {}
}
