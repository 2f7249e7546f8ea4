package e7;

// kotlinx.coroutines.BuildersKt (t = runBlocking, see x_2)
public class CoroutineLauncher extends x_2 {
}
