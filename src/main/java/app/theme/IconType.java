/*
 * The app's line icons, as the screens name them (the lock overlay's Sun and Moon, the guard's
 * Shield and Cloud, Power for the exit dialog, Download for the update panel, ChevronRight on
 * rows). ShieldIcon draws one.
 */
package app.theme;

public enum IconType {
    Shield,
    Cloud,
    Moon,
    Sun,
    Power,
    Download,
    ChevronRight
}
