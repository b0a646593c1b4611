package unnamed

private suspend fun SafeCallCoroutine(controller: NoteStore): CountryDialCode {
	// A failed fetch becomes an ErrorResult carrying the next counter code instead of propagating.
	val result: Result = try {
		controller.fetch(true) as Result
	} catch (error: Throwable) {
		val counter = controller.counter()
		val code = counter.next()
		ErrorResult(error, code)
	}
	return CountryDialCode(result, true)
}
