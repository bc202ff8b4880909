package app.module.core.scan.config;

import com.telvozo.property.R;

import java.io.Serializable;

/**
 * Options of the scan screen, passed to it as the extra "zxingConfig": beep and vibration on a
 * result, the album and flashlight entries, and the viewfinder's colour resources (a frame line
 * colour of -1 draws no frame).
 */
public class ZxingConfig implements Serializable {
    public boolean playBeep = true;
    public boolean shake = true;
    public boolean showAlbum = true;
    public boolean showFlashLight = true;
    public int cornerColor = R.color.color_theme;
    public int frameLineColor = -1;
    public int scanLineColor = R.color.color_theme;

    public boolean isPlayBeep() {
        return playBeep;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }

    public void setShowFlashLight(boolean showFlashLight) {
        this.showFlashLight = showFlashLight;
    }

    public int getCornerColor() {
        return cornerColor;
    }

    public void setCornerColor(int cornerColor) {
        this.cornerColor = cornerColor;
    }

    public int getFrameLineColor() {
        return frameLineColor;
    }

    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public int getScanLineColor() {
        return scanLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }
}
