package unnamed

/** The settings class under the name SettingsKt, SaveApiKey and GeminiRequestRetry give it. */
typealias ChatSettings = ApexSettings
