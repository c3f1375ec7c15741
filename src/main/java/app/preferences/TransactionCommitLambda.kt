package app.preferences

suspend fun transactionCommitLambda(
  delegate: suspend (MutablePreferences) -> Any?,
  prefs: MutablePreferences
): MutablePreferences {
    // The delegate's result, not the input, is the one that gets marked.
    val result = delegate(prefs) as MutablePreferences
    result.frozen.set(true)
    return result
}
