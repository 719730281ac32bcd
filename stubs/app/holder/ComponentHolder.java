package app.holder;

/** Stand-in: what holds a generated component (DelegatingFactory kind 5). */
public interface ComponentHolder {
  Object getComponent();
}
