/*
 * Static pass-through to the Umeng game analytics agent, with no state of its own.
 * initUmengStatistics sets up and starts the agent once from an activity context. onResume and
 * onPause bracket each foreground period. startScene, failScene and finishScene report level
 * progress by name.
 */
package com.evlevio.sdktools.umeng.statistics;

import android.content.Context;

import com.fennonor.vegetable.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

public class UmengStatistics {

	//-----------------------------------------------------------------------------------------------
	// 参数说明：IS_DEBUG_UMENG_STATISTICS -> 正式打包时请设为false
	// 功能：初始化友盟统计SDK
	//-----------------------------------------------------------------------------------------------
	public static void initUmengStatistics(Context mainActivity){
		// Boolean.valueOf gives true only for the text "true" in any letter case, and any other
		// resource text gives false, so a misspelt value turns debug mode off.
		boolean isDebugMode = Boolean.valueOf(mainActivity.getResources().getString(R.string.IS_DEBUG_UMENG_STATISTICS));
		// Set before init, so the setting is already in place when the agent starts.
		UMGameAgent.setDebugMode(isDebugMode);
		// The SDK refuses every UMGameAgent call until the game scenario is set.
		MobclickAgent.setScenarioType(mainActivity, MobclickAgent.EScenarioType.E_UM_GAME);
		UMGameAgent.init(mainActivity);
	}
	
	public static void onResume(Context rootActivity){
		// Must be paired with onPause from the same activity's lifecycle so the agent can time
		// each session.
		UMGameAgent.onResume(rootActivity);
	}
	
	public static void onPause(Context rootActivity){
		UMGameAgent.onPause(rootActivity);
	}
	
	
	//-----------------------------------------------------------------------------------------------
	// 参数说明：sceneName -> 关卡名；
	// 功能：统计关卡开始，必须与finishScene、failScene搭配使用
	//-----------------------------------------------------------------------------------------------
	public static void startScene(String sceneName) {
		// Pass the same sceneName to failScene or finishScene to close this level's record.
		UMGameAgent.startLevel(sceneName);
    }
	
	private static void printf(String printStr){
	}
	
	//-----------------------------------------------------------------------------------------------
	// 参数说明：sceneName -> 关卡名
	// 功能：统计关卡失败，用户退出、完全失败等
	//-----------------------------------------------------------------------------------------------
	public static void failScene(String sceneName) {
		UMGameAgent.failLevel(sceneName);
	}

	
	//-----------------------------------------------------------------------------------------------
	// 参数说明：sceneName -> 关卡名
	// 功能：统计关卡成功，用户完全通过
	//-----------------------------------------------------------------------------------------------
	public static void finishScene(String sceneName) {
		UMGameAgent.finishLevel(sceneName);
	}
	
	
	//-----------------------------------------------------------------------------------------------
	// 参数说明：isTrueOrFalse -> 未使用，项目没做处理，始终传false
	// 功能：由于部分手机用户会长时间待机(多表现为闹钟)，
	//     从而导致单次session时长异常（一般为小时以上）
	//-----------------------------------------------------------------------------------------------
	public static void setTraceSleepTime(boolean isTrueOrFalse){
		UMGameAgent.setTraceSleepTime(false);
	}
}
