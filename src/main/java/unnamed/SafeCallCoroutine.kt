package unnamed

private suspend fun SafeCallCoroutine(controller: NoteStore): CountryDialCode {
	// A failed fetch becomes a FetchFailure carrying the current version instead of propagating.
	val result: Any = try {
		controller.fetch(true)
	} catch (error: Throwable) {
		val counter = controller.counter()
		val code = counter.count()
		FetchFailure(error, code)
	}
	return CountryDialCode(result, true)
}
