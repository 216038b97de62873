-- Stand-in for the Oracle database: the common schema. Each area's script (standin/<area>.sql) adds
-- its tables and made-up seed data.
CREATE SCHEMA IF NOT EXISTS APPS;
SET SCHEMA APPS;
-- The ids under which the search procedures store their result rows.
CREATE SEQUENCE proc_id_seq START WITH 1000;
