package scope;

// kotlinx.coroutines.BuildersKt (see coroutines.CoroutineLauncher)
public class CoroutineLauncher extends coroutines.CoroutineLauncher {
}
