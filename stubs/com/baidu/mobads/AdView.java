// Stand-in for the Baidu ad SDK, which is not part of this project: a plain placeholder bar that
// shows the ad place id; it fetches no ad.
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
	public static void setAppSid(Context context, String appSid) {
	}

	public AdView(Context context, String adPlaceId) {
		super(context);
		setText(adPlaceId);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
	}

	public void setListener(AdViewListener listener) {
	}

	public void destroy() {
	}
}
