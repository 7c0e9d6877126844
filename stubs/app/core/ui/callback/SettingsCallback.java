// Stand-in for the outside settings module's callback; nothing calls more than INSTANCE.
package app.core.ui.callback;

public enum SettingsCallback {
    INSTANCE
}
