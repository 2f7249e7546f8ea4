/*
 * Two-valued enum, Prompt or OpenSettings, with no fields or methods.
 */
package app.alerts3;

public enum PromptAction {
	Prompt,
	OpenSettings;
}
