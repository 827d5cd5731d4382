/*
 * Extends the JZVideo standard player with its own layout, a placeholder thumbnail and a mute
 * toggle. Playback starts muted. The muted flag is applied to the media volume each time playback
 * enters the playing state, and a click on the mute view changes it. The other overrides call the
 * player's default behaviour and then log the event.
 */
package com.melvotec.yiqishun.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.melvotec.yiqishun.R;

public class ShopVideoJzvdStd extends JzvdStd {
    private ImageView muteButton;
    /**
     * Starts true, so the first playback is silent until the mute view is clicked.
     */
    private boolean muted = true;
    public ShopVideoJzvdStd(Context context) {
        super(context);
    }

    public ShopVideoJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId(){
        // The mute view looked up in init must exist in this layout.
        return R.layout.shop_jz_layout_std;
    }

    @Override
    public void init(Context context) {
        // super.init runs first so the layout's views exist before the mute view is looked up.
        super.init(context);
        muteButton = findViewById(R.id.mute);
        muteButton.setOnClickListener(this);
    }

    @Override
    public void setUp(String url, String title) {
        super.setUp(url, title);
        thumbImageView.setImageResource(R.mipmap.ic_video_thumb);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Below API 21 the fullscreen button is hidden.
        if (Build.VERSION.SDK_INT < 21) {
            fullscreenButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i("JZVD", "click blank");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Log.i("JZVD", "Seek position ");
    }

    @Override
    public void startVideo() {
        super.startVideo();
        Log.i("JZVD", "startVideo");
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        Log.i("JZVD", "Auto complete");
    }


    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Volume on both channels follows muted, which starts out true.
        mediaInterface.setVolume(muted ? 0f : 1f, muted ? 0f : 1f);
    }

    @Override
    public void gotoScreenFullscreen() {
        super.gotoScreenFullscreen();
        Log.i("JZVD", "goto Fullscreen");
    }

    @Override
    public void gotoScreenNormal() {
        super.gotoScreenNormal();
        Log.i("JZVD", "quit Fullscreen");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Default touch handling always runs first. The method then logs, on ACTION_UP on the
        // surface, whether the gesture changed the position or the volume. It returns false
        // whatever happened.
        super.onTouch(v, event);
        switch (v.getId()) {
            case R.id.surface_container:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mChangePosition) {
                        Log.i("JZVD", "Touch screen seek position");
                    }
                    if (mChangeVolume) {
                        Log.i("JZVD", "Touch screen change volume");
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
       // Only the mute case changes state; the fullscreen and start cases just log.
       switch (v.getId()){
           case R.id.fullscreen:
               Log.i("JZVD", "onClick: fullscreen button");
               break;
           case R.id.start:
               Log.i("JZVD", "onClick: start button");
               break;
           case R.id.mute:
               // The icon and volume are switched to the opposite of the current muted value, and
               // then the flag is flipped. For example, while muted, a click unmutes and shows the
               // no-mute icon.
               if(muted){
                   muteButton.setImageResource(R.mipmap.ic_nomute);
                   mediaInterface.setVolume(1f, 1f);
               }else{
                   muteButton.setImageResource(R.mipmap.ic_mute);
                   mediaInterface.setVolume(0f, 0f);
               }
               muted = !muted;
               break;
       }
        // Runs for every id, so the player still handles its own fullscreen and start clicks.
        super.onClick(v);
    }
}
