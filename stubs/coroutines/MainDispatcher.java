package coroutines;

/** Stands for kotlinx.coroutines.MainCoroutineDispatcher, as sc.c1_2 (forwards to Dispatchers.getMain()). */
public class MainDispatcher extends sc.c1_2 {
}
