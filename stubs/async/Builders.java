package async;

// kotlinx.coroutines.BuildersKt (see coroutines.CoroutineLauncher)
public class Builders extends coroutines.CoroutineLauncher {
}
