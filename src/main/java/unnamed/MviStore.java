package unnamed;

public interface MviStore {
    G55 getState();

    void sendEvent(Ej1 target, Object value);
}
