package app.repository.query;

/** Crea consultas predefinidas */
public interface QueryFactory {
	/** Crea una consulta a partir del identificador del filtro */
	Query createQuery(String id);
}
