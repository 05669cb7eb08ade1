/*
 * Game activity that hosts the native Cocos2d-x engine. It loads the engine library, starts
 * analytics and the banner-ad plugin on creation, reports resume and pause to analytics, and
 * releases the ad plugin on destroy.
 */
package com.fennonor.vegetable;

import android.os.Bundle;

import com.evlevio.sdktools.umeng.statistics.UmengStatistics;
import com.fennonor.yiya.pluginAds.PluginBaiduAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Baidu extends Cocos2dxActivity {
	static {
		System.loadLibrary("game"); // 让虚拟机加载libgame.so
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initPlugins();
	}

	// 初始化统计与广告
	private void initPlugins() {
		UmengStatistics.initUmengStatistics(this);

		PluginBaiduAd baiduAd = PluginBaiduAd.getInstance();
		// Called here on the UI thread during onCreate, so the plugin's Handler runs ad view work
		// on this thread.
		baiduAd.init(this);

	}

	@Override
	public void onResume(){
		super.onResume();
		UmengStatistics.onResume(this);

	}

	@Override
	public void onPause(){
		super.onPause();
		UmengStatistics.onPause(this);
	}

	// 销毁
	@Override
	protected void onDestroy() {
		super.onDestroy();
		PluginBaiduAd.getInstance().onDestroy();
	}
}
