/*
 * Starts the character's launch block when invoked, using the pack, the manager and three Compose
 * states captured at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class LaunchRunner implements ValueProvider {
    public final CharacterPack config;
    public final MutableState state;
    public final MutableState anim;
    public final MutableState commands;
    public final CharacterManager session;
    public final kotlinx.coroutines.CoroutineScope scope;

    public LaunchRunner(kotlinx.coroutines.CoroutineScope scope, CharacterPack config, CharacterManager session, MutableState state,
                        MutableState anim, MutableState commands) {
        this.scope = scope;
        this.config = config;
        this.session = session;
        this.state = state;
        this.anim = anim;
        this.commands = commands;
    }

    @Override
    public final Object provide() {
        // Each call builds a fresh block and launches a new coroutine in scope, then returns Unit
        // at once without waiting for the coroutine.
        CharacterLaunchBlock block = new CharacterLaunchBlock(this.config, this.session, this.state, this.anim, this.commands, null);
        Alignments.launch(this.scope, null, block, 3);
        return Unit.INSTANCE;
    }
}
