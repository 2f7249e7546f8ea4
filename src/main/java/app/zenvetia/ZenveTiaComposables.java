/*
 * Builds fourteen shared c1.a_2 wrappers once, in the static initializer. Each pairs a distinct
 * int constant with one of the singleton callbacks from ZenveTiaButtons or ZenveTiaLabels and the
 * value false. The first read of any field runs that initializer, which in turn initializes
 * ZenveTiaButtons and ZenveTiaLabels, so every wrapper receives a non-null callback.
 */
package app.zenvetia;

/**
 * Has no instance members; its content is entirely these static final fields.
 */
public abstract class ZenveTiaComposables {
    /**
     * Eleven fields wrap ZenveTiaButtons instances and three (title, message and minutes) wrap
     * ZenveTiaLabels instances; each field is named after the callback it wraps.
     */
    public static final c1.a_2 noticeCardComposable;
    public static final c1.a_2 allowNotificationsComposable;
    public static final c1.a_2 allowExactAlarmsComposable;
    public static final c1.a_2 allowWakeScreenComposable;
    public static final c1.a_2 titleLabelComposable;
    public static final c1.a_2 messageLabelComposable;
    public static final c1.a_2 fireNowComposable;
    public static final c1.a_2 oneMinuteComposable;
    public static final c1.a_2 fiveMinuteComposable;
    public static final c1.a_2 fifteenMinuteComposable;
    public static final c1.a_2 oneHourComposable;
    public static final c1.a_2 minutesLabelComposable;
    public static final c1.a_2 scheduleComposable;
    public static final c1.a_2 cancelComposable;

    static {
        // Each wrapper reuses a singleton constant from ZenveTiaButtons or ZenveTiaLabels rather
        // than a new instance. All wrappers pass false as the third argument.
        ZenveTiaButtons cardContent = ZenveTiaButtons.cardContent;
        // The first constructor argument differs for every field; no two wrappers share an int
        // constant.
        noticeCardComposable = new c1.a_2(771317188, cardContent, false);
        ZenveTiaButtons allowNotificationsButton = ZenveTiaButtons.allowNotificationsButton;
        allowNotificationsComposable = new c1.a_2(-167008227, allowNotificationsButton, false);
        ZenveTiaButtons allowExactAlarmsButton = ZenveTiaButtons.allowExactAlarmsButton;
        allowExactAlarmsComposable = new c1.a_2(377358742, allowExactAlarmsButton, false);
        ZenveTiaButtons allowWakeScreenButton = ZenveTiaButtons.allowWakeScreenButton;
        allowWakeScreenComposable = new c1.a_2(-1815780009, allowWakeScreenButton, false);
        
        ZenveTiaLabels titleLabel = ZenveTiaLabels.titleLabel;
        titleLabelComposable = new c1.a_2(-965493652, titleLabel, false);
        ZenveTiaLabels messageLabel = ZenveTiaLabels.messageLabel;
        messageLabelComposable = new c1.a_2(1889649571, messageLabel, false);
        
        ZenveTiaButtons fireNowButton = ZenveTiaButtons.fireNowButton;
        fireNowComposable = new c1.a_2(-414585790, fireNowButton, false);
        ZenveTiaButtons oneMinuteButton = ZenveTiaButtons.oneMinuteButton;
        oneMinuteComposable = new c1.a_2(1146248872, oneMinuteButton, false);
        ZenveTiaButtons fiveMinuteButton = ZenveTiaButtons.fiveMinuteButton;
        fiveMinuteComposable = new c1.a_2(-383457377, fiveMinuteButton, false);
        ZenveTiaButtons fifteenMinuteButton = ZenveTiaButtons.fifteenMinuteButton;
        fifteenMinuteComposable = new c1.a_2(1054595488, fifteenMinuteButton, false);
        ZenveTiaButtons oneHourButton = ZenveTiaButtons.oneHourButton;
        oneHourComposable = new c1.a_2(-692543036, oneHourButton, false);
        
        // The minutes label comes from ZenveTiaLabels variant 0, not from a button.
        ZenveTiaLabels minutesLabel = ZenveTiaLabels.minutesLabel;
        minutesLabelComposable = new c1.a_2(185397639, minutesLabel, false);
        
        ZenveTiaButtons scheduleButton = ZenveTiaButtons.scheduleButton;
        scheduleComposable = new c1.a_2(-936387235, scheduleButton, false);
        ZenveTiaButtons cancelButton = ZenveTiaButtons.cancelButton;
        cancelComposable = new c1.a_2(1593403387, cancelButton, false);
    }
}
