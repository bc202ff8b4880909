/*
 * Holds six named integer identifiers as compile-time constants; Java inlines each into its
 * readers, so a changed value needs those readers recompiled.
 */
package com.telvozo.core;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int animation_default_duration = 2131361794;
    public static final int cancel_button_image_alpha = 2131361797;
    public static final int config_tooltipAnimTime = 2131361798;
    public static final int status_bar_notification_info_maxnum = 2131361807;
}
