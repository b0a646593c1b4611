/*
 * Runs one note or chat action, picked by a numeric label, for a single note id. Labels 0 and 4
 * copy the id, 1 deletes the note, 3 opens it for editing, 2 reopens the matching chat at its
 * latest answer, and 5, 6 and any other label apply the note action. Branches 3 and 2 write
 * uiState with a compareAndSet retry loop, so a write never replaces a newer state with a stale
 * copy.
 */
package unnamed

suspend fun NoteActionCoroutine(viewModel: ChatViewModel, noteId: String, label: Byte) {
	when (label.toInt()) {
		5 -> {
			viewModel.sessions.controller.reset()
			viewModel.applyNoteAction(noteId, false)
		}

		6 -> {
			viewModel.applyNoteAction(noteId, true)
		}

		3 -> {
			val note = viewModel.flow.loadNote(noteId)
			if (note == null) {
				// The note no longer exists; reload.
				viewModel.reload()
			} else {
				// Each attempt copies the latest value, and the loop retries until no other writer
				// has changed uiState between the read and the write.
				while (true) {
					val value = viewModel.uiState.value
					if (viewModel.uiState.compareAndSet(
							value,
							value.copy(status = ChatStatus.READY, request = note),
						)
					) {
						break
					}
				}
			}
		}

		2 -> {
			// The held chat is reused when its id already matches noteId; otherwise loadChat must
			// return a chat, or a warning is shown instead.
			val held = viewModel.aiService.currentChat
			// Load the chat unless it is already the current one.
			if (held?.id != noteId && viewModel.aiService.loadChat(noteId) == null) {
				viewModel.showStatus("Chat not found.", StatusLevel.WARNING)
			} else {
				// This is true only when a screen node exists and its snapshot text is non-null.
				val hasScreen = viewModel.screenNode?.let { ChatViewModel.snapshotText(it) } != null
				val options = listOf(ChatAction.COPY, ChatAction.SPEAK, ChatAction.NOTE)
				val pending: ChatRequest? =
					viewModel.aiService.currentChat?.let { chat ->
						// Find the latest answer and the question that asked it
						val messages = chat.messages
						// commit is the index of the last model message, or -1 when there is none.
						val commit = messages.indexOfLast { it.role == MessageRole.MODEL }
						if (commit < 0) {
							null
						} else {
							val answer = messages[commit]
							// The question asked just before this answer
							val sourceQuestion = messages.getOrNull(commit - 1)
								?.takeIf { it.role == MessageRole.USER }
							// Earlier turns, without the final question and answer
							val prior = messages.subList(
								0,
								if (sourceQuestion != null) commit - 1 else commit,
							).map { PendingChatMessage(it.text, it.role == MessageRole.USER) }
							// Example: for the messages user, model, user, model, commit is 3, the
							// question is at index 2, and prior holds the first two turns.
							ChatRequest(
								id = chat.id,
								userPrompt = sourceQuestion?.text,
								assistantResult = answer.text,
								speak = false,
								imageMimeType = ContentType.TEXT,
								actions = options,
								screenAware = hasScreen,
								rewriteExtraStep = false,
								prettyLabel = answer.text,
								continueConversation = true,
								revealBefore = false,
								historyTurns = prior,
							)
						}
					}
				// With no answer to show, the status falls back to READY with a new chat built
				// from an empty string.
				while (true) {
					val value = viewModel.uiState.value
					if (viewModel.uiState.compareAndSet(
							value,
							value.copy(
								status = if (pending != null) {
									ChatStatus.RESPONDING
								} else {
									ChatStatus.READY
								},
								request = pending ?: viewModel.newChat(""),
							),
						)
					) {
						break
					}
				}
			}
		}

		4 -> {
			viewModel.clipboard.copy(noteId)
			viewModel.showStatus("✓ Copied", StatusLevel.SUCCESS)
		}

		// This copies without a status message, unlike label 4.
		0 -> {
			viewModel.clipboard.copy(noteId)
		}

		1 -> {
			viewModel.flow.dataStore.run(NoteRequest.Delete(noteId))
			viewModel.showStatus("✓ Note deleted", StatusLevel.SUCCESS)
			viewModel.reload()
		}

		else -> {
			viewModel.applyNoteAction(noteId, false)
		}
	}
}
