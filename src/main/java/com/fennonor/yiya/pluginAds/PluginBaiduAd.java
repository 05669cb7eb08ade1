/*
 * Lazily created singleton that shows or removes a single Baidu banner in an overlay on the host
 * activity. init must run first: it stores the activity and creates a Handler on the calling
 * thread. The static addAd and removeAd only post messages to that Handler, so the view work runs
 * on that thread. adView and bannerLayout hold the current banner and its container until
 * onDestroy drops them.
 */
package com.fennonor.yiya.pluginAds;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.fennonor.vegetable.R;

import org.json.JSONObject;

/*百度广告*/
public class PluginBaiduAd {

	private Activity activity;
	private static PluginBaiduAd instance;
	private RelativeLayout bannerLayout;
	private AdView adView;

	private static int ADD_AD = 0;
	private static int REMOVE_AD = 1;
	private static Handler mHandler;

	/*获取实例*/
	public static PluginBaiduAd getInstance() {
		// Created on the first call and kept afterwards; each later init rebinds it to a new
		// activity.
		if (instance == null)
			instance = new PluginBaiduAd();
		return instance;
	}

	/*显示*/
	public static void addAd() {
		Message msg = mHandler.obtainMessage();
		msg.what = ADD_AD;
		mHandler.sendMessage(msg);
	}

	/*删除*/
	public static void removeAd() {
		Message msg = mHandler.obtainMessage();
		msg.what = REMOVE_AD;
		mHandler.sendMessage(msg);
	}

	/*初始化*/
	public void init(Activity anActivity) {
		this.activity = anActivity;

		// The no-argument Handler binds to the Looper of the thread that calls init.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == ADD_AD) {
					addBannerAd();
				} else if (msg.what == REMOVE_AD) {
					removeBannerAd();
				}
			}
		};

	}

	private void addBannerAd() {
		Resources res = activity.getResources();

		// A banner already shown is replaced, in the same overlay.
		removeBannerAd();
		if (bannerLayout == null) {
			bannerLayout = new RelativeLayout(activity);
			RelativeLayout.LayoutParams parentLayoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			// Full-screen overlay placed above the existing content, once per activity.
			activity.addContentView(bannerLayout, parentLayoutParams);
		}

		String[] competeList = new String[] { "baidu", "中国" };
		AdSettings.setKey(competeList);

		String adPlaceId = res.getString(R.string.BAIDU_AD_KEY);
		AdView.setAppSid(activity, res.getString(R.string.BAIDU_APP_KEY));

		adView = new AdView(activity, adPlaceId);
		adView.setListener(new AdViewListener() {

			public void onAdSwitch() {
			}

			public void onAdShow(JSONObject info) {
			}

			public void onAdReady(AdView adView) {
			}

			public void onAdFailed(String reason) {
			}

			public void onAdClick(JSONObject info) {
			}
		});

		// Full width at the banner's own height, centred horizontally; with no vertical rule it
		// sits at the top of the overlay.
		RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rllp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bannerLayout.addView(adView, rllp);
	}

	// 删除广告
	private void removeBannerAd() {
		// Does nothing when no banner is shown, so calling removeAd twice, or before addAd,
		// changes nothing.
		if (adView != null) {
			bannerLayout.removeView(adView);
			adView.destroy();
			adView = null;
		}
	}

	public void onDestroy() {
		if (adView != null) {
			bannerLayout.removeView(adView);
			adView.destroy();
			adView = null;
		}
		// Lets the dead activity go; init binds the next one.
		mHandler.removeCallbacksAndMessages(null);
		// Cleared so the next addBannerAd builds a new overlay in the next activity instead of
		// reusing the old one's.
		bannerLayout = null;
		activity = null;
	}

}
